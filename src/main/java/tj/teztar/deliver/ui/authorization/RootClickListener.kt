package tj.teztar.deliver.ui.authorization

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** A tap on the free space of the sign-in screen hides the keyboard. */
internal class RootClickListener(
    private val fragment: AuthorizationFragment,
    private val view: View
) : View.OnClickListener {

    override fun onClick(it: View?) {
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
