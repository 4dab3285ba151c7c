/*
 * Shows the courier's active orders through an AsyncListDiffer, so callers hand new lists to
 * differ and the diffing runs off the main thread. The button label comes from the shared info
 * field, not from the order, so every row shows the same status title. Setting info does not
 * rebind rows already shown.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tj.teztar.deliver.data.models.Info
import tj.teztar.deliver.data.models.courier.Status
import tj.teztar.deliver.data.models.order.BaseOrder

/**
 * The courier's active orders. A row opens the order's info; its button, labelled with the
 * courier's current status, asks for the next one.
 */
class OrdersActiveAdapter(
    private val showOrderInfoClickListener: (BaseOrder) -> Unit,
    private val undoOrderClickListener: (BaseOrder) -> Unit,
) : RecyclerView.Adapter<OrderRow>() {

    var info: Info? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<BaseOrder>() {
        override fun areItemsTheSame(old: BaseOrder, new: BaseOrder) = old.id == new.id
        // A row counts as changed only when its status differs, so other edits to an order with
        // the same id keep the old text.
        override fun areContentsTheSame(old: BaseOrder, new: BaseOrder) = old.id == new.id && old.status == new.status
    })

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderRow(parent)

    override fun onBindViewHolder(holder: OrderRow, position: Int) {
        val order = differ.currentList[position]
        // Matches info.status against the Status names; a null info or an unknown name gives null,
        // and the label falls back to "Статус".
        val status = Status.values().find { it.name == info?.status }
        holder.bind(
            order.point.name,
            "${order.client.name}, ${order.client.phone}\n${order.clientAddress.address.name}\n${order.amount} TJS",
            status?.getTitle() ?: "Статус",
            { showOrderInfoClickListener(order) },
            { undoOrderClickListener(order) },
        )
    }
}
