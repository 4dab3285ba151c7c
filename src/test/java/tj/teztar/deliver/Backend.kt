package tj.teztar.deliver

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.CourierApi
import app.common.SessionPreferences
import app.di.SingletonComponentImpl
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import tj.teztar.deliver.data.models.network.LoginBody

/** The backend stand-in for tests, and the app's own pieces that tests reach through App. */
object Backend {
    const val PHONE = "900000001"
    const val PASSWORD = "courier1"

    /** Starts the stand-in with fresh seeded state and points the app at it; call before the app's client is built. */
    fun start(): Int {
        val port = BackendStub.start(0)
        System.setProperty("deliver.api.url", "http://localhost:$port/api/courier/")
        System.setProperty("deliver.image.url", "http://localhost:$port/image/get/")
        return port
    }

    fun component() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as SingletonComponentImpl

    fun preferences() = component().preferencesProvider.get() as SessionPreferences

    fun api() = component().apiProvider.get() as CourierApi

    /** Signs the seeded courier in through the app's client and stores the session as sign-in does. */
    fun signIn(phone: String = PHONE, password: String = PASSWORD) {
        val token = runBlocking { api().login(LoginBody("+992$phone", password)).body()!!.payload.token }
        preferences().saveSession(token, phone, password)
    }

    /** Runs the main looper and waits (at most ten seconds) for work on other threads until the condition holds. */
    fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }
}
