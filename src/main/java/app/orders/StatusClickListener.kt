package app.orders

import android.content.DialogInterface
import tj.teztar.deliver.data.models.OrderStatusEnum
import tj.teztar.deliver.ui.orders.OrdersFragment

/**
 * Item listener of the "Выберите статус доставки" dialog: which indexes statuses in the order the
 * dialog lists them. The pick starts a fresh count of retries, then the dialog closes.
 */
class StatusClickListener(private val fragment: OrdersFragment, private val statuses: List<OrderStatusEnum>) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.statusSelectAttempts = 0
        viewModel.selectOrderStatus(statuses[which])
        dialog.dismiss()
    }
}
