package tj.teztar.deliver.ui.home

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import api.CourierApi
import app.common.SessionPreferences
import app.di.AppComponent2
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tj.teztar.deliver.App
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.courier.Status
import tj.teztar.deliver.data.models.network.LoginBody
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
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

    private fun openHome(granted: Boolean = true): HomeFragment {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun courierStatus(id: String) = runBlocking {
        api.getActiveOrders().body()!!.payload.flatMap { it.orders }.find { it.id == id }?.courierStatusInOrder?.status
    }

    @Test
    fun currentOrderShowsItsCardAndSlideMovesItsStatus() {
        runBlocking { api.updateOrderStatus(PutOrderStatusBody("1001", "COURIER_ACCEPTED_ORDER")) }
        val home = openHome()
        waitFor { home.binding.firstPanel.childCount > 0 }
        assertEquals("Заказ #1", home.binding.firstPanel.getChildAt(0).findViewById<TextView>(0x7f0802e3).text)

        home.binding.slideToActView.onSlideCompleteListener!!.onSlideComplete(home.binding.slideToActView)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 0, 0)
        waitFor { courierStatus("1001") == Status.COURIER_GOING_TO_RESTAURANT }
        assertEquals(Status.COURIER_GOING_TO_RESTAURANT, courierStatus("1001"))
    }

    @Test
    fun acceptedAvailableOrderBecomesTheCurrentOne() {
        val home = openHome()
        waitFor { home.binding.thirdPanel.childCount > 0 }
        home.binding.thirdPanel.getChildAt(0).performClick()
        waitFor { home.binding.firstPanel.childCount > 0 }
        assertEquals(Status.COURIER_ACCEPTED_ORDER, courierStatus("1001"))
        assertEquals(0, home.binding.thirdPanel.childCount)
    }

    @Test
    fun withoutPermissionItIsRequestedAndTheMapDoesNotStart() {
        val home = openHome(granted = false)
        val request = shadowOf(home.requireActivity()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertNull(home.googleMap)
    }
}
