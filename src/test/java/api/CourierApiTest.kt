package api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.common.SessionPreferences
import auth.AuthInterceptor
import backend.BackendStub
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ResultCallback
import result.handle
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tj.teztar.deliver.data.authorization.AuthResponse
import tj.teztar.deliver.data.models.network.LoginBody

/**
 * The app's own client against the backend stand-in. Until app.di joins the build, the client is
 * put together as ModuleProvider's cases 1, 4, 5, 7 and 8 do; then it is AppComponent2's apiProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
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

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val preferences = SessionPreferences(app, moshi)
    private val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(preferences)).addInterceptor(ChuckerInterceptor(app)).build()
    private val api = Retrofit.Builder().client(client).baseUrl(System.getProperty("deliver.api.url")!!)
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(CourierApi::class.java)

    @Test
    fun signedInCourierReadsAvailableOrders() = runBlocking {
        val token = api.login(LoginBody("+992900000001", "123456")).body()!!.payload.token
        preferences.saveSession(token, "900000001", "123456")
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
