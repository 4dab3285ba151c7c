package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tj.teztar.deliver.data.models.Info
import tj.teztar.deliver.data.models.OrderAvailable
import tj.teztar.deliver.data.models.OrdersAvailable

/**
 * The available order groups (also imported as adapters.OrdersAdapter). A row opens the info of
 * the group's first order; its button takes the whole group.
 */
class OrdersAvailableAdapter(
    private val takeOrder: (OrdersAvailable) -> Unit,
    private val confirmOrder: (OrderAvailable) -> Unit,
    val info: Info?,
) : RecyclerView.Adapter<OrderRow>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<OrdersAvailable>() {
        override fun areItemsTheSame(old: OrdersAvailable, new: OrdersAvailable) = old.id == new.id
        override fun areContentsTheSame(old: OrdersAvailable, new: OrdersAvailable) = old == new
    })

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderRow(parent)

    override fun onBindViewHolder(holder: OrderRow, position: Int) {
        val group = differ.currentList[position]
        holder.bind(
            group.orders.joinToString { it.point.name },
            group.orders.joinToString("\n") { "${it.clientAddress.address.name}, ${it.amount} TJS" },
            "Взять",
            { group.orders.firstOrNull()?.let(confirmOrder) },
            { takeOrder(group) },
        )
    }
}
