/*
 * Checks the app's courier API client under Robolectric. It covers signing in and reading
 * available orders, a wrong password's server message reaching ResultCallback.error through
 * handle(), and a request without a saved session getting 401.
 */
package api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ResultCallback
import result.handle
import tj.teztar.deliver.Backend
import tj.teztar.deliver.data.authorization.AuthResponse
import tj.teztar.deliver.data.models.network.LoginBody

/** The app's own client, as SingletonComponentImpl builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CourierApiTest {
    init {
        // Backend.start runs in the constructor, before the field initializers below, so the
        // client is built only after the URL properties point at the new port.
        Backend.start()
    }

    private val preferences = Backend.preferences()
    private val api = Backend.api()

    @Test
    fun signedInCourierReadsAvailableOrders() = runBlocking {
        // The phone goes to login with the +992 prefix, while the session stores the nine digits
        // without it, as Backend.signIn does.
        val token = api.login(LoginBody("+992900000001", "courier1")).body()!!.payload.token
        preferences.saveSession(token, "900000001", "courier1")
        // Groups are flattened in order, so the assertion fixes both the IDs and their order
        // across groups.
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
        // This test saves no session before the call.
        assertEquals(401, api.getActiveOrders().code())
    }
}
