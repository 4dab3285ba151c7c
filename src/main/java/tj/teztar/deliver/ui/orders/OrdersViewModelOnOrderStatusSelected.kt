/*
 * Sends the status picked for the order stored by onChangeOrderStatus. Success clears that
 * selection and reloads orders, while a failed response calls selectOrderStatus with the same
 * status.
 */
package tj.teztar.deliver.ui.orders

import kotlinx.coroutines.delay
import tj.teztar.deliver.data.models.OrderStatusEnum
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import app.events.Resource

internal suspend fun OrdersViewModel.onOrderStatusSelected(status: OrderStatusEnum) {
    try {
        // With no stored order it returns before loading is shown, so nothing is sent.
        val active = selectedOrderStatus ?: return

        _loading.value = Resource(true)
        val response = ordersRepository.api.updateOrderStatus(PutOrderStatusBody(active.id, status.name))
        delay(700)
        if (response.isSuccessful) {
            _loading.value = Resource(false)
            selectedOrderStatus = null
            loadOrders()
        } else {
            selectOrderStatus(status)
        }
    } catch (e: Exception) {
        _loading.value = Resource(false)
        _error.value = Resource(e.message.toString())
    }
}
