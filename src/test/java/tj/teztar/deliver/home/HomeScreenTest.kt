package tj.teztar.deliver.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.location.LocationManager
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tj.teztar.deliver.Backend
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.orders.Screens.Companion.texts
import tj.teztar.deliver.ui.MainActivity
import tj.teztar.deliver.ui.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeScreenTest {

    /** The signed-in courier's home screen on a fresh stand-in, GPS on, with the orders given accepted first. */
    private fun home(permitted: Boolean = true, vararg accepted: String): HomeFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (permitted) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Backend.start()
        Backend.signIn()
        accepted.forEach { runBlocking { Backend.api().updateOrderStatus(PutOrderStatusBody(it, "COURIER_ACCEPTED_ORDER")) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.single() as HomeFragment
    }

    private fun courierStatus(id: String) = runBlocking { Backend.api().getOrderInfo(id).body()!!.payload.courierStatusInOrder.status.name }

    @Test
    fun currentOrderCardAndASlideMoveItsStatusOn() {
        val home = home(true, "1001")
        Backend.await { "Зарина" in texts(home.binding.firstPanel) }
        assertTrue(texts(home.binding.firstPanel).containsAll(listOf("Заказ #1", "Продукты (x2)", "Кафе Шахрисабз", "Курьер принял заказ")))
        home.binding.slideToActView.onSlideCompleteListener!!.onSlideComplete(home.binding.slideToActView)
        Backend.await { ShadowDialog.getLatestDialog() is AlertDialog }
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        Backend.await { courierStatus("1001") == "COURIER_GOING_TO_RESTAURANT" }
        Backend.await { "Курьер едет в ресторан" in texts(home.binding.firstPanel) }
    }

    @Test
    fun availableOrderAcceptedFromThePanelBecomesCurrent() {
        val home = home()
        Backend.await { "P-1001" in texts(home.binding.thirdPanel) }
        val panel = home.binding.thirdPanel
        (0 until panel.childCount).map { panel.getChildAt(it) }.first { "P-1001" in texts(it) }.performClick()
        Backend.await { "Зарина" in texts(home.binding.firstPanel) }
        assertEquals("COURIER_ACCEPTED_ORDER", courierStatus("1001"))
    }

    @Test
    fun mapClickClearsTheSelectionAndAMarkerTapSelectsItsOrder() {
        val home = home(true, "1001")
        Backend.await { home.markers.size == 1 && home.homeViewModel.selectedOrder.value != null }
        home.googleMap!!.performMapClick(home.markers[0].position)
        assertNull(home.homeViewModel.selectedOrder.value)
        home.googleMap!!.performMarkerClick(home.markers[0])
        assertEquals("1001", home.homeViewModel.selectedOrder.value!!.id)
    }

    @Test
    fun withoutThePermissionItIsRequestedAndTheMapDoesNotStart() {
        val home = home(permitted = false)
        Backend.await { true }
        val request = shadowOf(home.requireActivity()).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertNull(home.googleMap)
    }
}
