/*
 * Refreshes availableOrders with the payload as returned; an unsuccessful response leaves the
 * previous list in place, and exceptions are logged under the scope's class name.
 */
package tj.teztar.deliver.ui.orders

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal suspend fun OrdersViewModel.getOrdersAvailable(scope: CoroutineScope) {
    try {
        val response = ordersRepository.api.getAvailableOrders()
        if (response.isSuccessful) {
            availableOrders.value = response.body()!!.payload
        }
    } catch (e: Exception) {
        Log.e(scope.javaClass.simpleName, e.message.toString())
    }
}
