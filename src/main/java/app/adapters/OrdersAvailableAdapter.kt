/*
 * Shows the available order groups through an AsyncListDiffer, one row per group. The title joins
 * the point names of the group's orders, and the text gives each order's address and amount on its
 * own line. Tapping the row passes only the first order to confirmOrder, while the button passes
 * the whole group to takeOrder.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tj.teztar.deliver.data.models.Info
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.BaseParentOrder

/**
 * The available order groups. A row opens the info of the group's first order; its button takes
 * the whole group.
 */
class OrdersAvailableAdapter(
    private val takeOrder: (BaseParentOrder) -> Unit,
    private val confirmOrder: (BaseOrder) -> Unit,
    val info: Info?,
) : RecyclerView.Adapter<OrderRow>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<BaseParentOrder>() {
        override fun areItemsTheSame(old: BaseParentOrder, new: BaseParentOrder) = old.id == new.id
        // Content counts as the same while the order count matches, so a group whose orders change
        // but keep their number is not redrawn.
        override fun areContentsTheSame(old: BaseParentOrder, new: BaseParentOrder) = old.id == new.id && old.orders.size == new.orders.size
    })

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderRow(parent)

    override fun onBindViewHolder(holder: OrderRow, position: Int) {
        val group = differ.currentList[position]
        // Example: orders at points "A" and "B" give the title "A, B". A group with no orders gets
        // an empty title and text, and tapping its row does nothing.
        holder.bind(
            group.orders.joinToString { it.point.name },
            group.orders.joinToString("\n") { "${it.clientAddress.address.name}, ${it.amount} TJS" },
            "Взять",
            { group.orders.firstOrNull()?.let(confirmOrder) },
            { takeOrder(group) },
        )
    }
}
