package tj.teztar.deliver.ui.orders

import kotlinx.coroutines.delay
import tj.teztar.deliver.data.models.OrderActive
import tj.teztar.deliver.data.models.OrderStatusEnum
import app.events.Event as Resource

internal suspend fun OrdersViewModel.onChangeOrderStatus(active: OrderActive) {
    try {
        loadingState.value = Resource(true)
        val response = courierRepository.api.getCourierInfo()
        delay(700)
        if (response.raw.isSuccessful) {
            val courier = response.body!!.payload
            courierInfoState.value = courier
            val possibleStatuses = mutableListOf<OrderStatusEnum>()
            // Each courier status offers only the single next step, and only while the order is
            // ORDER_WITH_COURIER; e.g. COURIER_TOOK_PRODUCT offers COURIER_GOING_TO_CLIENT.
            if (active.status == "ORDER_WITH_COURIER" && courier.status == "COURIER_ACCEPTED_ORDER") {
                possibleStatuses.add(OrderStatusEnum.COURIER_GOING_TO_RESTAURANT)
            } else if (active.status == "ORDER_WITH_COURIER" && courier.status == "COURIER_GOING_TO_RESTAURANT") {
                possibleStatuses.add(OrderStatusEnum.COURIER_TOOK_PRODUCT)
            } else if (active.status == "ORDER_WITH_COURIER" && courier.status == "COURIER_TOOK_PRODUCT") {
                possibleStatuses.add(OrderStatusEnum.COURIER_GOING_TO_CLIENT)
            } else if (active.status == "ORDER_WITH_COURIER" && courier.status == "COURIER_GOING_TO_CLIENT") {
                possibleStatuses.add(OrderStatusEnum.COURIER_DELIVERED)
            } else {
                // Any other pairing leaves the list empty, so orderStatusState is not set and only
                // the error is raised.
                loadingState.value = Resource(false)
                errorState.value = Resource("Не удается обработать статус заказа")
            }

            loadingState.value = Resource(false)
            if (possibleStatuses.isNotEmpty()) {
                // Kept for onOrderStatusSelected, which sends the chosen status for this order.
                selectedOrderStatus = active
                orderStatusState.value = Resource(possibleStatuses)
            }
        } else {
            // A failed courier lookup passes the same order on to changeOrderStatus.
            changeOrderStatus(active)
        }
    } catch (e: Exception) {
        loadingState.value = Resource(false)
        errorState.value = Resource(e.message.toString())
    }
}
