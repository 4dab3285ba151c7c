/*
 * Takes each child order of the parent in turn through takeOrder.
 */
package tj.teztar.deliver.ui.orders

import tj.teztar.deliver.data.models.order.BaseParentOrder

internal suspend fun OrdersViewModel.onGetOrder(order: BaseParentOrder) {
    order.orders.forEach { takeOrder(it) }
}
