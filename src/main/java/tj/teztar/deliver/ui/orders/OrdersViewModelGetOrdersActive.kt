/*
 * Refreshes activeOrders from the server, with each payload's order groups flattened into one
 * list, so groups of 2 and 3 orders give 5; exceptions are only logged.
 */
package tj.teztar.deliver.ui.orders

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal suspend fun OrdersViewModel.getOrdersActive(scope: CoroutineScope) {
    try {
        val response = ordersRepository.api.getActiveOrders()
        if (response.isSuccessful) {
            activeOrders.value = response.body()!!.payload.flatMap { it.orders }
        }
    } catch (e: Exception) {
        Log.e(scope.javaClass.simpleName, e.message.toString())
    }
}
