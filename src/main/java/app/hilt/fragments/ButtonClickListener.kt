/*
 * Routes the sign-in screen's button taps. One listener is built per button with a fixed index,
 * and onClick either delegates to SignInClickListener or navigates away from the authorization
 * destination.
 */
package app.hilt.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import tj.teztar.deliver.R
import tj.teztar.deliver.ui.authorization.AuthorizationFragment
import tj.teztar.deliver.ui.authorization.SignInClickListener

/** Taps on the sign-in screen: 0 signs in, 1 opens registration, 2 the forgot-password screen. */
class ButtonClickListener(
    private val fragment: AuthorizationFragment,
    private val view: View,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(it: View?) {
        when (index) {
            // A new SignInClickListener is made on every tap, so nothing is kept between taps.
            0 -> SignInClickListener(fragment, view).onClick(it)
            1 -> fragment.findNavController().navigate(R.id.action_authorizationFragment_to_registrationFragment)
            else -> fragment.findNavController().navigate(R.id.action_authorizationFragment_to_forgotPasswordFragment)
        }
    }
}
