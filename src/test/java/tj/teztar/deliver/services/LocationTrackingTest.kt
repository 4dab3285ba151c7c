package tj.teztar.deliver.services

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.CourierApi
import app.common.SessionPreferences
import app.di.AppComponent2
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tj.teztar.deliver.App
import tj.teztar.deliver.data.models.network.LoginBody
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.repositories.CourierStatusRepository

@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component get() = app.generatedComponent() as AppComponent2
    private val api get() = component.apiProvider.get() as CourierApi

    @Before
    fun signIn() = runBlocking {
        System.setProperty("deliver.api.url", "http://localhost:${BackendStub.start(0)}/api/courier/")
        val token = api.login(LoginBody("+992900000001", "123456")).body()!!.payload.token
        (component.preferencesProvider.get() as SessionPreferences).saveSession(token, "900000001", "123456")
    }

    @After
    fun stopBackend() = BackendStub.stop()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun serverLatitude() = runBlocking { api.getCourierInfo().body()!!.payload.currentAddress.latitude }

    private fun moveTo(latitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            longitude = 68.78
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    @Test
    fun positionsReachTheServerWhileTheServiceRunsAndStopAfterStop() {
        val service = Robolectric.buildService(LocationService::class.java, Intent(LocationService.ACTION_START)).create().startCommand(0, 1)
        moveTo(38.56)
        waitFor { serverLatitude() == "38.56" }
        assertEquals("38.56", serverLatitude())

        service.withIntent(Intent(LocationService.ACTION_STOP)).startCommand(0, 2)
        moveTo(38.57)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        assertEquals("38.56", serverLatitude())
    }

    @Test
    fun serverStatusStartsOrStopsTheService() {
        fun nextAction(): String? {
            waitFor { shadowOf(app).peekNextStartedService() != null }
            return shadowOf(app).nextStartedService?.action
        }
        // Orders wait for the courier: COURIER_MUST_ACCEPT_ORDER stops tracking.
        component.repositoryProvider.get()
        assertEquals(LocationService.ACTION_STOP, nextAction())

        runBlocking {
            api.updateOrderStatus(PutOrderStatusBody("1001", "COURIER_ACCEPTED_ORDER"))
            api.updateOrderStatus(PutOrderStatusBody("1001", "COURIER_GOING_TO_RESTAURANT"))
        }
        CourierStatusRepository(app, api)
        assertEquals(LocationService.ACTION_START, nextAction())
    }
}
