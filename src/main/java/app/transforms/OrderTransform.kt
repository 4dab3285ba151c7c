package app.transforms

import tj.teztar.deliver.data.models.order.BaseOrder

/** An order of a group as the available list shows it: its point and the total. */
class OrderTransform(private val kind: Int) : (BaseOrder) -> CharSequence {
    override fun invoke(order: BaseOrder): CharSequence = "${order.point.name}: ${order.formatAmount()}"
}
