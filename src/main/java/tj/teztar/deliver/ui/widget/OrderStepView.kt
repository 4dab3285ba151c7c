/*
 * Rebuilds its rows on each setOrder call. It clears the layout, then inflates one row per
 * Status.STEPS entry and ticks every step up to the order's current courier status.
 */
package tj.teztar.deliver.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import tj.teztar.deliver.data.models.courier.Status
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.databinding.ViewOrderStepBinding

/** The steps of an order's delivery, one row each, the steps done and the current one marked. */
class OrderStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setOrder(order: BaseOrder?) {
        removeAllViews()
        // A null order leaves the view empty, because removeAllViews has already run.
        if (order == null) return
        val steps = Status.STEPS
        // indexOf gives -1 for a status that is not among the steps, so no row is ticked. With the
        // status at index 2, rows 0, 1 and 2 are ticked.
        val current = steps.indexOf(order.courierStatusInOrder.status)
        steps.forEachIndexed { index, step ->
            val row = ViewOrderStepBinding.inflate(LayoutInflater.from(context), this, true)
            row.titleText.text = step.getTitle()
            row.valueText.text = if (index <= current) "✓" else ""
            // The first row hides its top divider and the last row hides its bottom one, so
            // dividers show only between rows.
            row.dividerTop.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
            row.dividerBottom.visibility = if (index == steps.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
