/*
 * Inflates the orders_row layout into the row holder that the active, available and history order
 * adapters all use, finding its three views once. bind sets every text, the button's visibility
 * and both click listeners on each call, so a recycled row keeps nothing from its previous item.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tj.teztar.deliver.R

/**
 * A row of the order lists (layout orders_row): a title, a detail text and an action button.
 */
class OrderRow(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.orders_row, parent, false)
) {
    val title = itemView.findViewById<View>(R.id.orders_row_title) as TextView
    val text = itemView.findViewById<View>(R.id.orders_row_text) as TextView
    val action = itemView.findViewById<View>(R.id.orders_row_action) as Button

    fun bind(title: String, text: String, action: String?, onClick: (View) -> Unit, onAction: (View) -> Unit) {
        this.title.text = title
        this.text.text = text
        this.action.text = action
        // A null action hides the button, as the history list passes; any text, even empty, shows
        // it.
        this.action.visibility = if (action == null) View.GONE else View.VISIBLE
        itemView.setOnClickListener(onClick)
        this.action.setOnClickListener(onAction)
    }
}
