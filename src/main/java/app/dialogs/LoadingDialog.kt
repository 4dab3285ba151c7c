package app.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * The loading dialog of the order screens (OrderInfoFragment imports it as dialog.LoadingDialog):
 * a spinner the user cannot dismiss; callers close it through dialog.dismiss().
 */
class DialogHolder(context: Context) {
    @JvmField
    val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun show() = dialog.show()
}
