/*
 * Loads the courier profile into _courierInfo; on a 401 it clears the session and emits
 * Resource(Unit) on orders, while other failures change nothing.
 */
package tj.teztar.deliver.ui.orders

import app.events.Resource

internal suspend fun OrdersViewModel.getCourierInfo() {
    try {
        val response = courierRepository.api.getCourierInfo()
        if (response.isSuccessful) {
            _courierInfo.value = response.body()!!.payload
        } else if (response.code() == 401) {
            // Unauthorized: drop the stored session
            preferencesManager.clearSession()
            orders.value = Resource(Unit)
        }
    } catch (e: Exception) {
    }
}
