/*
 * Drives courier registration through AuthActivity against BackendStub. form opens
 * RegistrationFragment from the sign-in screen, fills it with one courier's data and submits it;
 * signIn fills the sign-in screen. One test checks that an empty surname is refused before any
 * request. The long test runs several steps on one backend. It registers a courier through the
 * code screen and tries the same phone again. It then goes back and registers a second courier,
 * who is held on moderation at sign-in. Finally it approves the first courier, who signs in to
 * MainActivity.
 */
package tj.teztar.deliver.ui.registration

import androidx.fragment.app.Fragment
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tj.teztar.deliver.ui.AuthActivity
import tj.teztar.deliver.ui.authorization.AuthScreens
import tj.teztar.deliver.ui.authorization.AuthScreens.idle
import tj.teztar.deliver.ui.authorization.AuthScreens.openedMain
import tj.teztar.deliver.ui.authorization.AuthScreens.screen
import tj.teztar.deliver.ui.authorization.AuthScreens.waitFor
import tj.teztar.deliver.ui.authorization.AuthorizationFragment
import tj.teztar.deliver.ui.authorization.ModerationFragment

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Before
    fun backend() = AuthScreens.startBackend()

    @After
    fun stop() = BackendStub.stop()

    /**
     * With the default a fresh AuthActivity opens. Passing an activity continues on the same
     * screen stack, as the second registration does.
     */
    private fun form(surname: String, activity: AuthActivity = AuthScreens.open()): Pair<AuthActivity, RegistrationFragment> {
        activity.screen<AuthorizationFragment>().binding.secondButton.performClick()
        idle()
        val form = activity.screen<RegistrationFragment>()
        with(form.binding) {
            surnameInput.setText(surname)
            nameInput.setText("Алишер")
            // These are nine digits, so BackendStub.phone adds the 992 code and keys this courier
            // as +992911234567.
            phoneNumberInput.setText("911234567")
            passwordInput.setText("secret1")
            repeatPasswordInput.setText("secret1")
            dateInput.text = "05.03.2000"
            registerButton.performClick()
        }
        // Runs the click's main-thread work, so the next screen or the form's error is in place
        // before the caller looks.
        idle()
        return activity to form
    }

    private fun signIn(activity: AuthActivity, phone: String = "911234567") {
        val signIn = activity.screen<AuthorizationFragment>()
        signIn.binding.firstInput.setText(phone)
        signIn.binding.passwordInput.setText("secret1")
        signIn.binding.primaryButton.performClick()
    }

    @Test
    fun emptySurnameIsRefusedAndNothingIsSent() {
        val (activity, form) = form("")
        // topText shows the form's own refusal, read from the app's string resources by id.
        assertEquals(activity.getString(0x7f120109), form.binding.topText.text.toString())
        assertTrue(activity.screen<Fragment>() is RegistrationFragment)
        // No code exists for the phone, so no registration code request reached the backend.
        assertNull(BackendStub.code("911234567"))
    }

    @Test
    fun codeScreensRegisterCouriersOneAfterAnotherWhoSignInOnceApproved() {
        val (activity, _) = form("Каримов")
        val code = activity.screen<OTPVerificationFragment>()
        // On this screen registrationCode has stored a code from 1000 to 9999 for the phone, so
        // "0000" can never match.
        waitFor { code.binding.codeInput.isEnabled }
        code.binding.codeInput.setText("0000")
        code.binding.verifyButton.performClick()
        waitFor { code.binding.errorText.text.isNotEmpty() }
        // register answers WRONG_CODE with this message but keeps the stored code, so the right
        // code can still be entered.
        assertEquals("Неверный код", code.binding.errorText.text.toString())

        code.binding.codeInput.setText(BackendStub.code("911234567"))
        code.binding.verifyButton.performClick()
        // On a matching code, register drops the code and adds the courier as unapproved, and the
        // app goes back to sign-in.
        waitFor { activity.screen<Fragment>() is AuthorizationFragment }

        // The first courier's phone again: the code is refused, and the first code does not unlock this screen.
        form("Каримов", activity)
        val taken = activity.screen<OTPVerificationFragment>()
        // registrationCode now answers 409 PHONE_TAKEN, and the screen shows this text for the
        // failed request.
        waitFor { taken.binding.errorText.text.toString() == "Failed to get Activation key" }
        assertTrue(activity.screen<Fragment>() is OTPVerificationFragment)
        assertFalse(taken.binding.codeInput.isEnabled)

        // Back on the form, another courier: its code screen shows nothing of the earlier ones.
        activity.onBackPressedDispatcher.onBackPressed()
        // idle lets the back navigation finish before the form is looked up again.
        idle()
        with(activity.screen<RegistrationFragment>().binding) {
            // Name and passwords are not typed again. The test relies on the form still holding
            // the values entered earlier.
            surnameInput.setText("Назаров")
            phoneNumberInput.setText("988776655")
            dateInput.text = "25.01.1990"
            registerButton.performClick()
        }
        idle()
        val second = activity.screen<OTPVerificationFragment>()
        // Checked before any waiting: the new code screen must start without the error left by the
        // refused attempt.
        assertEquals("", second.binding.errorText.text.toString())
        waitFor { second.binding.codeInput.isEnabled }
        second.binding.codeInput.setText(BackendStub.code("988776655"))
        second.binding.verifyButton.performClick()
        waitFor { activity.screen<Fragment>() is AuthorizationFragment }
        // session answers 403 COURIER_ON_MODERATION because new couriers start unapproved, and the
        // app then shows ModerationFragment.
        signIn(activity, "988776655")
        waitFor { activity.screen<Fragment>() is ModerationFragment }
        assertTrue(activity.screen<Fragment>() is ModerationFragment)

        // This sets the approval directly in BackendStub's state, in the same way the
        // /stub/approve address does over HTTP.
        BackendStub.approve("911234567")
        // A new activity starts the sign-in screen clean. The backend keeps all couriers
        // registered above.
        val again = AuthScreens.open()
        signIn(again)
        waitFor { again.openedMain() }
        assertTrue(again.openedMain())
        // The app stores the phone in this display form, not in the backend's +992911234567.
        assertEquals("+992 (91) 123-45-67", AuthScreens.stored("phone"))
        assertTrue(AuthScreens.stored("access_token")!!.isNotEmpty())
    }
}
