package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.adapters.OrderRow
import tj.teztar.deliver.data.models.order.BaseOrder

/**
 * The courier's past orders; a tap hands the order to onClick.
 */
class OrdersHistoryAdapter(private val onClick: (BaseOrder) -> Unit) :
    ListAdapter<BaseOrder, OrderRow>(object : DiffUtil.ItemCallback<BaseOrder>() {
        override fun areItemsTheSame(old: BaseOrder, new: BaseOrder) = old.id == new.id
        override fun areContentsTheSame(old: BaseOrder, new: BaseOrder) = old.id == new.id && old.status == new.status
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderRow(parent)

    override fun onBindViewHolder(holder: OrderRow, position: Int) {
        val order = getItem(position)
        holder.bind(
            order.point.name,
            "${order.clientAddress.address.name}\n${order.createdAt}\n${order.formatAmount()}",
            null,
            { onClick(order) },
            {},
        )
    }
}
