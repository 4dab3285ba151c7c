package api

import androidx.test.core.app.ApplicationProvider
import app.common.SessionPreferences
import app.di.AppComponent2
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ResultCallback
import result.handle
import tj.teztar.deliver.App
import tj.teztar.deliver.data.authorization.AuthResponse
import tj.teztar.deliver.data.models.network.LoginBody

/** The app's own client, as its components build it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CourierApiTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("deliver.api.url", "http://localhost:${BackendStub.start(0)}/api/courier/")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            BackendStub.stop()
            System.clearProperty("deliver.api.url")
        }
    }

    private val component get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent2
    private val api get() = component.apiProvider.get() as CourierApi

    @Test
    fun signedInCourierReadsAvailableOrders() = runBlocking {
        val token = api.login(LoginBody("+992900000001", "123456")).body()!!.payload.token
        (component.preferencesProvider.get() as SessionPreferences).saveSession(token, "900000001", "123456")
        val orders = api.getAvailableOrders().body()!!.payload.flatMap { group -> group.orders.map { it.id } }
        assertEquals(listOf("1001", "1002", "1003"), orders)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() = runBlocking {
        var shown = ""
        api.login(LoginBody("+992900000001", "654321")).handle(object : ResultCallback<AuthResponse> {
            override fun loading(active: Boolean) {}

            override fun success(body: AuthResponse) {
                fail("signed in with a wrong password")
            }

            override fun error(message: String) {
                shown = message
            }
        })
        assertEquals("Неверный номер телефона или пароль", shown)
    }

    @Test
    fun ordersNeedTheToken() = runBlocking {
        assertEquals(401, api.getActiveOrders().code())
    }
}
