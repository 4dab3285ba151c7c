/*
 * Robolectric tests that drive the signed-in courier's home screen in MainActivity against
 * BackendStub, using shadows for permissions, the location manager, dialogs and toasts. Each test
 * builds its state through home(). home() grants or withholds the location permission and sets
 * whether location is on. It then starts and signs in to Backend and accepts the named orders at
 * the server. Only after that does it build the activity, so the first load already sees those
 * orders. Checks then poll with Backend.await, since the network answers off the main thread, and
 * compare what the panels show with what the server reports.
 */
package tj.teztar.deliver.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.location.LocationManager
import android.provider.Settings
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tj.teztar.deliver.Backend
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.databinding.ViewOrderBinding
import tj.teztar.deliver.orders.Screens.Companion.texts
import tj.teztar.deliver.ui.MainActivity
import tj.teztar.deliver.ui.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeScreenTest {

    /**
     * A getter rather than a stored value, so each use reaches the LocationManager shadow of the
     * current test's application, which Robolectric creates anew for each test.
     */
    private val locations get() = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java))

    /** The signed-in courier's home screen on a fresh stand-in, location on unless gps is false, with the orders given accepted first. */
    private fun home(permitted: Boolean = true, vararg accepted: String, gps: Boolean = true): HomeFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Without this grant the fragment has to ask for the permission, which the permission test
        // checks.
        if (permitted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // Turning location off is what the GPS test relies on to get the location-settings dialog
        // on the home screen.
        locations.setLocationEnabled(gps)
        Backend.start()
        Backend.signIn()
        // Each order is accepted at the server before the activity exists, and runBlocking waits
        // for each answer, so the screen's first load already finds them as the courier's.
        accepted.forEach { runBlocking { Backend.api().updateOrderStatus(PutOrderStatusBody(it, "COURIER_ACCEPTED_ORDER")) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // single() fails the test unless exactly one fragment sits in the host, and the cast
        // expects that start destination to be HomeFragment.
        return host.childFragmentManager.fragments.single() as HomeFragment
    }

    /** Completes the slide and picks the status at the index in the dialog it opens. */
    private fun slideAndChoose(home: HomeFragment, index: Int) {
        // Calls the slide's completion listener directly instead of simulating the drag; the !!
        // fails the test if the fragment has set no listener.
        home.binding.slideToActView.onSlideCompleteListener!!.onSlideComplete(home.binding.slideToActView)
        // Waits until the latest shown dialog is an AlertDialog before its list is read.
        Backend.await { ShadowDialog.getLatestDialog() is AlertDialog }
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick needs a row view, which getView builds from the dialog's own adapter,
        // so index 0 picks the first listed status and index 1 the second.
        list.performItemClick(list.adapter.getView(index, null, list), index, 0)
    }

    /**
     * Reads the status name from the server's answer, so the assertions check what the server
     * stored rather than what the screen shows.
     */
    private fun courierStatus(id: String) = runBlocking { Backend.api().getOrderInfo(id).body()!!.payload.courierStatusInOrder.status.name }

    @Test
    fun currentOrderCardAndASlideMoveItsStatusOn() {
        val home = home(true, "1001")
        Backend.await { "Зарина" in texts(home.binding.firstPanel) }
        assertTrue(texts(home.binding.firstPanel).containsAll(listOf("Заказ #1", "Продукты (x2)", "Кафе Шахрисабз", "Курьер принял заказ")))
        slideAndChoose(home, 0)
        // Waiting on the server first shows the status was stored, not only displayed; the panel
        // text is checked after that.
        Backend.await { courierStatus("1001") == "COURIER_GOING_TO_RESTAURANT" }
        Backend.await { "Курьер едет в ресторан" in texts(home.binding.firstPanel) }
    }

    @Test
    fun aStatusTheServerRefusesShowsItsMessage() {
        val home = home(true, "1001")
        Backend.await { "Зарина" in texts(home.binding.firstPanel) }
        // The second choice skips a step, which the server refuses
        slideAndChoose(home, 1)
        Backend.await { ShadowToast.getTextOfLatestToast() == "Неверный статус заказа" }
        // The refused change leaves the stored status where it was.
        assertEquals("COURIER_ACCEPTED_ORDER", courierStatus("1001"))
    }

    @Test
    fun availableOrderAcceptedFromThePanelBecomesCurrent() {
        val home = home()
        Backend.await { "P-1001" in texts(home.binding.thirdPanel) }
        val panel = home.binding.thirdPanel
        (0 until panel.childCount).map { panel.getChildAt(it) }.first { "P-1001" in texts(it) }.performClick()
        // Clicking the row holding P-1001 accepts order 1001, so its card moves into the first
        // panel and the server records the acceptance.
        Backend.await { "Зарина" in texts(home.binding.firstPanel) }
        assertEquals("COURIER_ACCEPTED_ORDER", courierStatus("1001"))
    }

    @Test
    fun mapClickClearsTheSelectionAndAMarkerTapSelectsItsOrder() {
        val home = home(true, "1001")
        // Waits for the single marker and also for a selection, which the screen is expected to
        // make on its own once the accepted order has loaded.
        Backend.await { home.markers.size == 1 && home.homeViewModel.selectedOrder.value != null }
        // A map click, even at the marker's own position, clears the selection; the marker click
        // after it selects the order the marker belongs to.
        home.googleMap!!.performMapClick(home.markers[0].position)
        assertNull(home.homeViewModel.selectedOrder.value)
        home.googleMap!!.performMarkerClick(home.markers[0])
        assertEquals("1001", home.homeViewModel.selectedOrder.value!!.id)
    }

    @Test
    fun leavingTheScreenDestroysItsMapAndDropsItsObservers() {
        val home = home(true, "1001")
        Backend.await { home.markers.size == 1 }
        // Kept before leaving, so the map can still be asked for after the home view is gone.
        val mapView = home.binding.mapView
        // The fourth card navigates away from home, which takes its view down.
        home.binding.fourthCard.performClick()
        Backend.await { true }
        // Leaving must remove every observer of both LiveData.
        assertFalse(home.homeViewModel.orders.hasObservers())
        assertFalse(home.orderViewModel.availableOrders.hasObservers())
        var mapGiven = false
        // A map destroyed with the view should never be delivered; the looper is drained before
        // the flag is checked.
        mapView.getMapAsync { mapGiven = true }
        Backend.await { true }
        assertFalse(mapGiven)
    }

    @Test
    fun withoutThePermissionItIsRequestedAndTheMapDoesNotStart() {
        // permitted = false skips the grant, so the fragment has to ask through its activity.
        val home = home(permitted = false)
        Backend.await { true }
        // lastRequestedPermission records the latest permission request made on the activity.
        val request = shadowOf(home.requireActivity()).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertNull(home.googleMap)
    }

    @Test
    fun withGpsOffTheDialogOpensTheLocationSettings() {
        val home = home(gps = false)
        // No wait here: the dialog is expected to be showing as soon as setup returns with
        // location off.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Backend.await { true }
        // Drains every started intent, since other activities may start before the settings one;
        // the list is printed if the check fails.
        val started = generateSequence { shadowOf(home.requireActivity()).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.toString(), Settings.ACTION_LOCATION_SOURCE_SETTINGS in started)
        assertNull(home.googleMap)
    }

    @Test
    fun positionsMoveTheMarkerAndTheCameraUntilTheMapIsMovedByHand() {
        val home = home()
        // One position each five seconds, the tracking interval
        fun position(latitude: Double, longitude: Double) = LatLng(latitude, longitude).also { at ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
            // Returns only once the fragment has taken the fix as its current location, so the
            // camera and marker checks that follow see it.
            Backend.await { home.currentLocation == at }
        }
        // Without a registered GPS listener, simulateLocation would reach nothing.
        Backend.await { locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        val first = position(38.56, 68.77)
        // Before any move by hand, the camera follows the fix and the marker titled "Я здесь" sits
        // on it.
        assertEquals(first, home.googleMap!!.cameraPosition.target)
        assertTrue(home.googleMap!!.markers.any { it.position == first && it.title == "Я здесь" })

        // performCameraGesture marks the move as the user's. After it, new fixes still move the
        // marker but leave the camera at 38.0, 68.0.
        home.googleMap!!.performCameraGesture(CameraUpdateFactory.newLatLngZoom(LatLng(38.0, 68.0), home.zoomLevel))
        val second = position(38.57, 68.78)
        assertEquals(LatLng(38.0, 68.0), home.googleMap!!.cameraPosition.target)
        assertTrue(home.googleMap!!.markers.any { it.position == second && it.title == "Я здесь" })

        // The third card brings the camera back to the latest fix.
        home.binding.thirdCard.performClick()
        assertEquals(second, home.googleMap!!.cameraPosition.target)
    }

    @Test
    fun theCardsOpenTheirScreensAndTheOrderCardCallsAndRoutes() {
        val home = home(true, "1001")
        Backend.await { "Зарина" in texts(home.binding.firstPanel) }
        val activity = home.requireActivity()
        // The routing clicks below are checked with a package of the maps app's name installed.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        val card = ViewOrderBinding.bind(home.binding.firstPanel.getChildAt(0))
        // The card's picture dials a tel: URI. The client text starts a google.navigation: query
        // to one point, and the distance text starts one to another.
        card.imageView.performClick()
        assertEquals("tel:+992918112233", shadowOf(activity).nextStartedActivity.dataString)
        card.clientText.performClick()
        assertEquals("google.navigation:q=38.569,68.795", shadowOf(activity).nextStartedActivity.dataString)
        card.distanceText.performClick()
        assertEquals("google.navigation:q=38.5766,68.7791", shadowOf(activity).nextStartedActivity.dataString)

        val nav = NavHostFragment.findNavController(home)
        // Each card must reach its own destination; navigateUp and a drained looper bring the
        // screen back to home before the next card.
        for ((button, screen) in listOf(home.binding.fourthCard to R.id.historyFragment, home.binding.firstCard to R.id.profileFragment, home.binding.secondCard to R.id.ordersFragment)) {
            button.performClick()
            assertEquals(screen, nav.currentDestination!!.id)
            nav.navigateUp()
            Backend.await { true }
        }
    }
}
