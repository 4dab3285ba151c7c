/*
 * Helpers that drive AuthActivity in Robolectric against BackendStub. Tests first call
 * startBackend, which starts the server on a free port and puts its URL in deliver.api.url. They
 * then open the activity and find the current fragment through its navigation host. Between
 * actions, waitFor pumps the main looper until a condition holds, while network calls finish on
 * other threads. stored reads raw values from the foodbox_settings preferences, to check what the
 * app kept.
 */
package tj.teztar.deliver.ui.authorization

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendStub
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tj.teztar.deliver.R
import tj.teztar.deliver.ui.AuthActivity
import tj.teztar.deliver.ui.MainActivity

/** AuthActivity against the backend stand-in, driven as the courier would. */
object AuthScreens {
    fun startBackend() {
        // Port 0 lets BackendStub take any free port. The port it returns goes into the URL.
        System.setProperty("deliver.api.url", "http://localhost:${BackendStub.start(0)}/api/courier/")
    }

    /**
     * idle() runs pending main-looper work, so the first screen is shown before open returns.
     */
    fun open(): AuthActivity = Robolectric.buildActivity(AuthActivity::class.java).setup().get().also { idle() }

    /** The screen the activity's navigation host shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> AuthActivity.screen(): T =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as T

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the network run until done, for 10 s at most. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The 20 ms sleep gives background threads time to work, and idle then runs what they
        // posted to the main looper.
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // One more idle runs work posted by the last step. Reaching the deadline does not fail
        // here; the caller's own assertion fails instead.
        idle()
    }

    /**
     * Peeking leaves the started intent in place, so waitFor can poll this check again and again.
     */
    fun AuthActivity.openedMain() = shadowOf(this).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    /**
     * Mode 0 is private mode. A key that was never written gives null.
     */
    fun stored(key: String): String? =
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("foodbox_settings", 0).getString(key, null)
}
