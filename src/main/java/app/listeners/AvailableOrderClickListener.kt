package app.listeners

import android.view.View
import tj.teztar.deliver.data.models.order.BaseParentOrder
import tj.teztar.deliver.ui.home.HomeFragment

/** A tap on an available order group accepts it. */
class AvailableOrderClickListener(private val fragment: HomeFragment, private val kind: Int, private val order: BaseParentOrder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.orderViewModel.acceptParentOrder(order)
    }
}
