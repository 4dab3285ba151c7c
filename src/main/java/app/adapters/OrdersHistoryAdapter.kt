/*
 * Shows past orders through a ListAdapter, so callers pass new lists with submitList. Rows have no
 * button, and their action callback is empty.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.adapters.OrderRow
import tj.teztar.deliver.data.models.Order

/**
 * The courier's past orders; a tap hands the order to onClick.
 */
class OrdersHistoryAdapter(private val onClick: (Order) -> Unit) :
    ListAdapter<Order, OrderRow>(object : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(old: Order, new: Order) = old.id == new.id
        /**
         * Whether the row is redrawn depends on Order's equals.
         */
        override fun areContentsTheSame(old: Order, new: Order) = old == new
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderRow(parent)

    override fun onBindViewHolder(holder: OrderRow, position: Int) {
        val order = getItem(position)
        // The last line of the text shows order.amount + order.deliveryAmount.
        holder.bind(
            order.point.name,
            "${order.clientAddress.address.name}\n${order.createdAt}\n${order.amount + order.deliveryAmount} TJS",
            null,
            { onClick(order) },
            {},
        )
    }
}
