/*
 * Robolectric tests for LocationService and for how the courier's status at the server starts or
 * stops it. The first test runs the service directly with start and stop intents, and checks that
 * positions reach the server only while a GPS listener is registered. The others take
 * CourierStatusRepository from the app's component and check the service intent that follows from
 * the status the server reports. Backend is started and signed in during construction, so each
 * test begins with the seeded courier.
 */
package tj.teztar.deliver.services

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tj.teztar.deliver.App
import tj.teztar.deliver.Backend
import tj.teztar.deliver.repositories.CourierStatusRepository

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    /**
     * Read once per test instance, since Robolectric creates a new application for each test.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    init {
        Backend.start()
        Backend.signIn()
    }

    /**
     * The server returns the latitude as text, so the comparisons below are against strings.
     */
    private fun stored() = runBlocking { Backend.api().getCourierInfo().body()!!.payload.currentAddress.latitude }

    @Test
    fun positionsReachTheServerUntilStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // startCommand(0, 1) delivers the start intent with start id 1, after which the service
        // must have posted a foreground notification.
        val service = Robolectric.buildService(LocationService::class.java, Intent(LocationService.ACTION_START)).create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        Backend.await { locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.57; longitude = 68.78 })
        // The fix reaches the server as the courier's current address.
        Backend.await { stored() == "38.57" }

        service.withIntent(Intent(LocationService.ACTION_STOP)).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // Stopping must unregister the GPS listener; a fix sent after that leaves the stored
        // latitude unchanged.
        Backend.await { locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty() }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 38.6; longitude = 68.8 })
        Backend.await { true }
        assertEquals("38.57", stored())
    }

    @Test
    fun serverStatusStartsTheService() {
        // An inactive courier with no order on the way is COURIER_AVAILABLE: tracking runs.
        runBlocking { Backend.api().setActive(mapOf("active" to false)) }
        // Taking the repository from the component is the only step before the wait for a started
        // service.
        val repository = Backend.component().repositoryProvider.get() as CourierStatusRepository
        Backend.await { shadowOf(app).peekNextStartedService() != null }
        val intent = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, intent.component!!.className)
        assertEquals(LocationService.ACTION_START, intent.action)
        assertEquals("COURIER_AVAILABLE", repository.status.name)
    }

    @Test
    fun serverStatusStopsTheService() {
        // An active courier with orders to accept is COURIER_MUST_ACCEPT_ORDER: tracking stops.
        val repository = Backend.component().repositoryProvider.get() as CourierStatusRepository
        Backend.await { shadowOf(app).peekNextStartedService() != null }
        // The status the repository holds must match the stop it sent.
        assertEquals(LocationService.ACTION_STOP, shadowOf(app).nextStartedService.action)
        assertEquals("COURIER_MUST_ACCEPT_ORDER", repository.status.name)
    }
}
