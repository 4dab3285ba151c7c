/*
 * Test harness that brings up the signed-in app on a fresh BackendStub and drives it from
 * MainActivity. Construction runs in order: the stub starts and its port goes into the
 * deliver.api.url property before the api is taken from the app's generated component. The session
 * is saved before the activity is built, and navigation then goes through nav. waitFor advances
 * the main looper until a condition holds or ten seconds pass, and texts flattens a view tree into
 * its strings for the assertions.
 */
package tj.teztar.deliver.orders

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import api.CourierApi
import app.common.SessionPreferences
import app.di.SingletonComponentImpl
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tj.teztar.deliver.App
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.network.LoginBody
import tj.teztar.deliver.ui.MainActivity

/** The signed-in app on a fresh backend stand-in, driven from MainActivity. */
class Screens(token: String? = null) {
    private val component =
        ApplicationProvider.getApplicationContext<App>().generatedComponent() as SingletonComponentImpl
    val api = run {
        // With port 0 the stub picks its own port, and the number start returns goes into the
        // api's base URL.
        System.setProperty("deliver.api.url", "http://localhost:${BackendStub.start(0)}/api/courier/")
        component.apiProvider.get() as CourierApi
    }
    val preferences = component.preferencesProvider.get() as SessionPreferences

    init {
        // Without a token, logs in as the seeded courier and keeps the token the server issues; a
        // given token is saved as it is.
        val session = token ?: runBlocking { api.login(LoginBody("+992900000001", "courier1")).body()!!.payload.token }
        preferences.saveSession(session, "900000001", "courier1")
    }

    /**
     * Built after the session is saved, so the app starts signed in.
     */
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val nav: NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * apply returns this Screens, so tests can chain open straight onto the constructor.
     */
    fun open(action: Int) = apply { nav.navigate(action); idle() }

    fun view(): View = activity.requireViewById(R.id.nav_host_fragment)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, its clock 100 ms on each turn (the screens' delays), until the condition
     * holds; the network answers on other threads.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Advancing the looper's clock releases the screens' delayed main-thread work, and the
            // sleep below gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A condition that throws, such as a view not yet present, counts as not yet met.
            if (runCatching(condition).getOrDefault(false)) return
            // Fails the test once about ten seconds of wall time have passed.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    companion object {
        /**
         * Collects TextView texts depth-first in child order; null and views of other kinds give
         * nothing.
         */
        fun texts(view: View?): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
