/*
 * Checks where LaunchActivity sends the user, depending on the saved session. Each test can write
 * a session through SessionPreferences, which it takes from the generated singleton component. The
 * test then builds the activity, requires it to finish, and reads the activity it started from the
 * Robolectric shadow.
 */
package tj.teztar.deliver.ui

import app.common.SessionPreferences
import app.di.SingletonComponentImpl
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tj.teztar.deliver.App

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private fun preferences() =
        (ApplicationProvider.getApplicationContext<App>().generatedComponent() as SingletonComponentImpl)
            .preferencesProvider.get() as SessionPreferences

    private fun routedTo(): String {
        // setup() takes the activity through create, start and resume, so its routing has run
        // before the checks.
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun withoutSessionOpensSignIn() {
        assertEquals(AuthActivity::class.java.name, routedTo())
    }

    @Test
    fun withTokenAndPhoneOpensMainScreen() {
        preferences().saveSession("token", "900000001", "secret")
        assertEquals(MainActivity::class.java.name, routedTo())
    }

    @Test
    fun tokenWithoutPhoneStillSignsIn() {
        // A token alone still leads to AuthActivity. MainActivity is opened only when a phone is
        // saved as well.
        preferences().saveSession("token", "", "secret")
        assertEquals(AuthActivity::class.java.name, routedTo())
    }
}
