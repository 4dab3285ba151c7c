/*
 * Checks sign-in on AuthorizationFragment against BackendStub. An empty phone is refused by the
 * screen itself, and the view model gets no error. A wrong password goes to the server and comes
 * back as its WRONG_CREDENTIALS message. The second test signs in with Backend.PHONE and
 * Backend.PASSWORD, expects MainActivity, and expects no password to be stored.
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
import tj.teztar.deliver.Backend
import tj.teztar.deliver.ui.authorization.AuthScreens.openedMain
import tj.teztar.deliver.ui.authorization.AuthScreens.idle
import tj.teztar.deliver.ui.authorization.AuthScreens.screen
import tj.teztar.deliver.ui.authorization.AuthScreens.waitFor

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun backend() = AuthScreens.startBackend()

    @After
    fun stop() = BackendStub.stop()

    @Test
    fun emptyPhoneIsRefusedHereAndWrongPasswordByTheServer() {
        val activity = AuthScreens.open()
        val signIn = activity.screen<AuthorizationFragment>()
        signIn.binding.passwordInput.setText("secret1")
        signIn.binding.primaryButton.performClick()
        idle()
        // The expected text is one of the app's string resources, looked up by its id.
        assertEquals(activity.getString(0x7f1200f6), signIn.binding.errorText.text.toString())
        // A null error in the view model shows the refusal came from the screen, not from a server
        // answer.
        assertNull(signIn.viewModel.error.value)

        signIn.binding.firstInput.setText("900000001")
        signIn.binding.primaryButton.performClick()
        // login gives this same message both for an unknown phone and for a wrong password.
        waitFor { signIn.viewModel.error.value != null }
        assertEquals("Неверный номер телефона или пароль", signIn.binding.errorText.text.toString())
    }

    @Test
    fun theReadmesSeededCourierSignsInToTheMainScreen() {
        val activity = AuthScreens.open()
        val signIn = activity.screen<AuthorizationFragment>()
        // These must match a courier from the seed. seed() marks every seeded courier approved, so
        // login reaches session.
        signIn.binding.firstInput.setText(Backend.PHONE)
        signIn.binding.passwordInput.setText(Backend.PASSWORD)
        signIn.binding.primaryButton.performClick()
        waitFor { activity.openedMain() }
        assertTrue(activity.openedMain())
        assertNull(AuthScreens.stored("password"))
    }
}
