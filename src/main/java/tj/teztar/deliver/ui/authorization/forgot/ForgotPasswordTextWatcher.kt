/*
 * Keeps the forgot-password view model in step with typed text. After every edit, the field's
 * whole content is written to the property chosen by index.
 */
package tj.teztar.deliver.ui.authorization.forgot

import android.text.Editable
import android.text.TextWatcher

/** Copies a field of the forgot-password screen into its view model: 1 code, 2 password, 3 confirmation. */
internal class ForgotPasswordTextWatcher(
    private val fragment: ForgotPasswordFragment,
    private val index: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" through Kotlin's toString().
        val text = s.toString()
        // Any index other than 1 or 2 writes confirmPassword, so index 3 and any unexpected value
        // both land there.
        when (index) {
            1 -> fragment.viewModel.otp = text
            2 -> fragment.viewModel.password = text
            else -> fragment.viewModel.confirmPassword = text
        }
    }
}
