/*
 * Groups several delivery orders under one parent id and reduces their courier statuses to a
 * single ParentOrderState for the parent.
 */
package tj.teztar.deliver.data.models.order

import model.ParentOrderAccepted
import model.ParentOrderGoingToRestaurant
import model.ParentOrderIdle
import model.ParentOrderTookProduct
import state.ParentOrderState
import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.courier.Status as CourierStatus

@JsonClass(generateAdapter = true)
class BaseParentOrder(
    val id: String,
    val orders: List<BaseOrder>
) {
    // Checks the courier statuses in priority order: accepted, going to restaurant, took product
    fun resolveState(): ParentOrderState {
        // find returns the first match in list order, so of two accepted orders the earlier one
        // becomes the state's order.
        orders.find { it.courierStatusInOrder.status == CourierStatus.COURIER_ACCEPTED_ORDER }?.let {
            return ParentOrderAccepted(it)
        }
        orders.find { it.courierStatusInOrder.status == CourierStatus.COURIER_GOING_TO_RESTAURANT }?.let {
            return ParentOrderGoingToRestaurant(it)
        }
        orders.find { it.courierStatusInOrder.status == CourierStatus.COURIER_TOOK_PRODUCT }?.let {
            return ParentOrderTookProduct(it)
        }
        orders.forEach {
            if(it.courierStatusInOrder.status != CourierStatus.COURIER_DELIVERED) {
                return ParentOrderIdle()
            }
        }
        // An empty orders list also ends here as idle.
        return ParentOrderIdle()
    }
}
