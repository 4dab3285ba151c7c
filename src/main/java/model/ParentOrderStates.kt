package model

import state.ParentOrderState
import tj.teztar.deliver.data.models.order.BaseOrder

/** An order of the group is accepted by the courier. */
class ParentOrderAccepted(val order: BaseOrder) : ParentOrderState()

/** The courier is going to the restaurant for this order. */
class ParentOrderGoingToRestaurant(val order: BaseOrder) : ParentOrderState()

/** The courier has taken this order's products. */
class ParentOrderTookProduct(val order: BaseOrder) : ParentOrderState()

/** None of the group's orders is accepted, on the way to the restaurant or picked up. */
class ParentOrderIdle : ParentOrderState()
