package app.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * The loading dialog of the order screens: a spinner the user cannot dismiss; callers close it
 * through dialog.dismiss().
 */
class LoadingDialog(context: Context) {
    @JvmField
    val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun show() = dialog.show()
}
