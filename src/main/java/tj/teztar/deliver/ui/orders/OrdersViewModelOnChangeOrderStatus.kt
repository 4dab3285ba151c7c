/*
 * Works out the next status a courier may move an order to. It refreshes the courier profile, maps
 * the courier's current stage to the single following stage, and offers that one-item choice
 * through orderStatus. The order is kept in selectedOrderStatus so that onOrderStatusSelected can
 * send the update once a status is picked. Loading stays shown for the request plus a fixed 700 ms
 * pause.
 */
package tj.teztar.deliver.ui.orders

import kotlinx.coroutines.delay
import tj.teztar.deliver.data.models.OrderStatusEnum
import tj.teztar.deliver.data.models.order.BaseOrder
import app.events.Resource

internal suspend fun OrdersViewModel.onChangeOrderStatus(active: BaseOrder) {
    try {
        _loading.value = Resource(true)
        val response = courierRepository.api.getCourierInfo()
        delay(700)
        if (response.isSuccessful) {
            val courier = response.body()!!.payload
            _courierInfo.value = courier
            val possibleStatuses = mutableListOf<OrderStatusEnum>()
            // Transitions apply only while the order is ORDER_WITH_COURIER; for example, courier
            // status COURIER_TOOK_PRODUCT offers COURIER_GOING_TO_CLIENT.
            if (active.status.name == "ORDER_WITH_COURIER" && courier.status == "COURIER_ACCEPTED_ORDER") {
                possibleStatuses.add(OrderStatusEnum.COURIER_GOING_TO_RESTAURANT)
            } else if (active.status.name == "ORDER_WITH_COURIER" && courier.status == "COURIER_GOING_TO_RESTAURANT") {
                possibleStatuses.add(OrderStatusEnum.COURIER_TOOK_PRODUCT)
            } else if (active.status.name == "ORDER_WITH_COURIER" && courier.status == "COURIER_TOOK_PRODUCT") {
                possibleStatuses.add(OrderStatusEnum.COURIER_GOING_TO_CLIENT)
            } else if (active.status.name == "ORDER_WITH_COURIER" && courier.status == "COURIER_GOING_TO_CLIENT") {
                possibleStatuses.add(OrderStatusEnum.COURIER_DELIVERED)
            } else {
                // Any other pairing leaves the list empty, so orderStatus is not set and only
                // the error is raised.
                _loading.value = Resource(false)
                _error.value = Resource("Не удается обработать статус заказа")
            }

            // Both branches reach this line, so loading is cleared here even when the else branch
            // already did.
            _loading.value = Resource(false)
            if (possibleStatuses.isNotEmpty()) {
                selectedOrderStatus = active
                orderStatus.value = Resource(possibleStatuses)
            }
        } else {
            // A failed courier request passes the order to changeOrderStatus instead of raising an
            // error.
            changeOrderStatus(active)
        }
    } catch (e: Exception) {
        _loading.value = Resource(false)
        _error.value = Resource(e.message.toString())
    }
}
