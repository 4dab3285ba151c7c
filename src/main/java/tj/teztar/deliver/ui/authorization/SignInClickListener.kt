/*
 * Checks the sign-in form on tap and, only when every check passes, passes the phone and password
 * to the view model's authorizeUser. The phone comes from the shared view model and the password
 * straight from the fragment's binding. Only the first failing check is reported, in errorText.
 */
package tj.teztar.deliver.ui.authorization

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.regex.Pattern

internal class SignInClickListener(
    private val fragment: AuthorizationFragment,
    private val view: View
) : View.OnClickListener {

    override fun onClick(it: View?) {
        val ctx = fragment.requireContext()

        // Hide keyboard
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        val notEmpty = ctx.resources.getString(2131886326)
        val notValid = ctx.resources.getString(2131886327)
        val passwordNotEmpty = ctx.resources.getString(2131886312)
        val passwordNotValid = ctx.resources.getString(2131886314)

        val phone = fragment.viewModel.phone
        val password = fragment.binding.passwordInput.text.toString()

        // Exactly nine ASCII digits and nothing else, so "901234567" passes, while "90123456" or
        // "+992901234567" fails.
        val phonePattern = Pattern.compile("^[0-9]{9}\$")
        // At least six characters, one of them a lowercase Latin letter, so "abc123" passes,
        // "ABC123" fails (no lowercase) and "abc12" fails (five characters).
        val passwordPattern = Pattern.compile("^(?=.*[a-z]).{6,}\$")

        // The checks run in this order and each returns early, so a blank phone hides any password
        // error.
        if (phone.isBlank()) {
            return fragment.binding.errorText.setText(notEmpty)
        }

        if (!phonePattern.matcher(phone).matches()) {
            return fragment.binding.errorText.setText(notValid)
        }

        if (password.isBlank()) {
            return fragment.binding.errorText.setText(passwordNotEmpty)
        }

        if (!passwordPattern.matcher(password).matches()) {
            return fragment.binding.errorText.setText(passwordNotValid)
        }

        // Clears any earlier error before the request is made.
        fragment.binding.errorText.setText("")

        fragment.viewModel.authorizeUser(
            "+992" + fragment.viewModel.phone,
            fragment.binding.passwordInput.text.toString()
        )
    }
}
