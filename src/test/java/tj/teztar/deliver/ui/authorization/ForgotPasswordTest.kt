/*
 * Walks the whole password reset in one test against BackendStub. It goes from the sign-in
 * screen's first label to ForgotPasswordFragment, then through phone, SMS code and new password
 * into MainActivity. Along the way it checks three things. A wrong code shows an error and the
 * step stays. Mismatched passwords are refused without a request. At the end a session token is
 * stored but no password. Each step waits on the view model's step or on the UI before the next
 * input.
 */
package tj.teztar.deliver.ui.authorization

import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.teztar.deliver.ui.authorization.forgot.Step
import tj.teztar.deliver.ui.authorization.AuthScreens.idle
import tj.teztar.deliver.ui.authorization.AuthScreens.openedMain
import tj.teztar.deliver.ui.authorization.AuthScreens.screen
import tj.teztar.deliver.ui.authorization.AuthScreens.waitFor
import tj.teztar.deliver.ui.authorization.forgot.ForgotPasswordFragment

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Before
    fun backend() = AuthScreens.startBackend()

    @After
    fun stop() = BackendStub.stop()

    @Test
    fun wrongCodeAndMismatchStayThenTheNewPasswordSignsIn() {
        val activity = AuthScreens.open()
        // idle() lets navigation finish before the next fragment is looked up.
        activity.screen<AuthorizationFragment>().binding.firstLabel.performClick()
        idle()
        val forgot = activity.screen<ForgotPasswordFragment>()
        // This phone must belong to a known courier, because resetCode answers 404 for an unknown
        // phone and sends no code.
        forgot.binding.firstInput.setText("900000001")
        forgot.binding.submitButton.performClick()
        waitFor { forgot.viewModel.step == Step.Code }

        // the stand-in's codes are 1000-9999
        forgot.binding.secondInput.setText("0000")
        forgot.binding.submitButton.performClick()
        // checkCode answers WRONG_CODE with the message "Неверный код", and the screen shows it
        // under the code field.
        waitFor { forgot.binding.secondInputLayout.error != null }
        assertEquals("Неверный код", forgot.binding.secondInputLayout.error)
        assertTrue(forgot.binding.secondInputLayout.isShown)

        // BackendStub.code returns the last code sent to this phone. checkCode removes the code
        // once it is accepted.
        forgot.binding.secondInput.setText(BackendStub.code("900000001"))
        forgot.binding.submitButton.performClick()
        waitFor { forgot.viewModel.step == Step.NewPassword }
        forgot.binding.thirdInput.setText("newpass1")
        forgot.binding.fourthInput.setText("newpass2")
        // refused on the spot: no request is under way
        forgot.binding.submitButton.performClick()
        assertEquals("Пароли не совпадают", forgot.binding.thirdInputLayout.error)
        // The button stays enabled, so the courier can correct the second password and submit
        // again.
        assertTrue(forgot.binding.submitButton.isEnabled)

        forgot.binding.fourthInput.setText("newpass1")
        forgot.binding.submitButton.performClick()
        // resetPassword ends by opening a session, so the app goes straight to MainActivity
        // without a separate sign-in.
        waitFor { activity.openedMain() }
        assertTrue(activity.openedMain())
        // The new password must not be kept in preferences, but the session token from the reset
        // must be.
        assertNull(AuthScreens.stored("password"))
        assertTrue(AuthScreens.stored("access_token")!!.isNotEmpty())
    }
}
