/*
 * Robolectric tests for the orders screen, which lists the courier's active orders in second_list
 * and the available groups in orders_list. Each test builds a Screens and, in some tests, accepts
 * order 1001 at the server through its api before opening the screen. It then polls the lists with
 * waitFor and checks the outcome both on screen and in the server's answers. Some tests stop
 * BackendStub part way to check that failed calls are reported and end the loading dialog.
 */
package tj.teztar.deliver.orders

import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.ui.LaunchActivity
import tj.teztar.deliver.ui.orders.OrdersFragment
import tj.teztar.deliver.orders.Screens.Companion.texts

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OrdersScreenTest {

    private fun Screens.list(id: Int) = view().requireViewById<RecyclerView>(id)
    /**
     * Each row becomes the list of its texts in view order, so [0] is its first text.
     */
    private fun Screens.rows(id: Int) = list(id).let { list -> (0 until list.childCount).map { texts(list.getChildAt(it)) } }
    /**
     * Goes to the server directly, not through the screen, and blocks until it answers.
     */
    private fun Screens.accept(id: String) = runBlocking { api.updateOrderStatus(PutOrderStatusBody(id, "COURIER_ACCEPTED_ORDER")) }
    private fun Screens.order(id: String): BaseOrder = runBlocking { api.getOrderInfo(id).body()!!.payload }
    private fun Screens.ordersScreen() = open(R.id.action_homeFragment_to_ordersFragment)

    @Test
    fun showsActiveAndAvailableOrders() {
        val app = Screens().apply { accept("1001") }.ordersScreen()
        // With 1001 accepted, one order is active and one group is left available.
        app.waitFor("both lists") { app.rows(R.id.second_list).size == 1 && app.rows(R.id.orders_list).size == 1 }
        assertTrue(app.rows(R.id.second_list)[0].contains("Кафе Шахрисабз"))
        // A group row's first text joins its places' names with a comma.
        assertEquals("Плов-центр, Пекарня Нон", app.rows(R.id.orders_list)[0][0])
    }

    @Test
    fun takingAnAvailableGroupMakesEachOfItsOrdersActiveAtTheServer() {
        val app = Screens().ordersScreen()
        app.waitFor("available orders") { app.rows(R.id.orders_list).size == 2 }
        // The on-screen order of the two groups is not assumed; the row is found by its title.
        val row = (0..1).first { app.rows(R.id.orders_list)[it][0] == "Плов-центр, Пекарня Нон" }
        app.list(R.id.orders_list).getChildAt(row).requireViewById<android.view.View>(R.id.orders_row_action).performClick()
        app.waitFor("both orders of the group in the active list") { app.rows(R.id.second_list).size == 2 }
        // Taking the group accepts both of its orders, 1002 and 1003, at the server.
        assertEquals(listOf("1002", "1003"), runBlocking { app.api.getActiveOrders().body()!!.payload.flatMap { it.orders }.map { it.id } })
    }

    @Test
    fun takingIsRefusedWhileAnotherOrderIsOnTheWay() {
        val app = Screens().apply { accept("1001") }.ordersScreen()
        app.waitFor("the other group") { app.rows(R.id.orders_list).size == 1 }
        app.list(R.id.orders_list).getChildAt(0).requireViewById<android.view.View>(R.id.orders_row_action).performClick()
        // With 1001 already on its way, the server refuses the other group; the reason shows in a
        // dialog and 1002 stays waiting for a courier.
        app.waitFor("the reason") {
            "Не удается обработать статус заказа" in texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView)
        }
        assertEquals("ORDER_WAITING_FOR_COURIER_TO_ACCEPT", app.order("1002").status.name)
    }

    @Test
    fun statusChosenInTheDialogReachesTheServer() {
        val app = Screens().apply { accept("1001") }.ordersScreen()
        app.waitFor("the active order") { app.rows(R.id.second_list).size == 1 }
        app.list(R.id.second_list).getChildAt(0).requireViewById<android.view.View>(R.id.orders_row_action).performClick()
        app.waitFor("the status dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // For an accepted order, the first choice offered is the going-to-restaurant status
        // checked below.
        assertEquals("Направляюсь в ресторан", list.adapter.getItem(0))
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        app.waitFor("the new status at the server") {
            app.order("1001").courierStatusInOrder.status.name == "COURIER_GOING_TO_RESTAURANT"
        }
    }

    @Test
    fun orderInfoShowsItsProductsAndAmounts() {
        val app = Screens().ordersScreen()
        app.waitFor("available orders") { app.rows(R.id.orders_list).size == 2 }
        val row = (0..1).first { app.rows(R.id.orders_list)[it][0] == "Кафе Шахрисабз" }
        app.list(R.id.orders_list).getChildAt(row).performClick()
        app.waitFor("the order card") { "Продукты (x2)" in texts(app.view()) }
        val card = texts(app.view())
        assertTrue(card.containsAll(listOf("Пицца Маргарита, 30 см (Сыр)", "x2, 60.0 TJS", "x1, 25.0 TJS", "85.0 TJS", "95.0 TJS")))
    }

    @Test
    fun withTheServerGoneAStatusChangeShowsTheFailureAndEndsItsLoading() {
        val app = Screens().apply { accept("1001") }.ordersScreen()
        app.waitFor("the active order") { app.rows(R.id.second_list).size == 1 }
        val action = app.list(R.id.second_list).getChildAt(0).requireViewById<android.view.View>(R.id.orders_row_action)
        action.performClick()
        app.waitFor("the status dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Stopped once the status dialog is open, so the list has already loaded and only the
        // later calls fail.
        BackendStub.stop()
        // Reaches into the shown OrdersFragment for its loading dialog, to check that it is hidden
        // after each failure.
        val loading = (app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single() as OrdersFragment).loadingDialog.dialog
        // Counts every shown AlertDialog whose text begins with the connection failure, so each
        // failed call adds one.
        fun failures() = ShadowDialog.getShownDialogs().count { it is AlertDialog && texts(it.window!!.decorView).any { text -> text.startsWith("Failed to connect") } }
        // the chosen status, then the status list asked for again
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // The first failure comes from sending the chosen status.
        app.waitFor("the failure of the status") { failures() == 1 && !loading.isShowing }
        action.performClick()
        // Tapping the action again asks for the status list, whose failure makes the second.
        app.waitFor("the failure of the list") { failures() == 2 && !loading.isShowing }
    }

    @Test
    fun orderInfoWithTheServerGoneEndsItsLoading() {
        val app = Screens().ordersScreen()
        app.waitFor("available orders") { app.rows(R.id.orders_list).size == 2 }
        BackendStub.stop()
        app.list(R.id.orders_list).getChildAt(0).performClick()
        // The loading dialog must close although the call failed, and the screen stays on the
        // order detail destination.
        app.waitFor("the loading to end") { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(R.id.orderDetailFragment, app.nav.currentDestination!!.id)
    }

    @Test
    fun expiredSessionSignsOut() {
        val app = Screens(token = "expired").ordersScreen()
        // The session counts as cleared once the stored access token is empty; the launch screen
        // must then be among the started activities.
        app.waitFor("the session cleared") { app.preferences.getAccessToken().isEmpty() }
        val started = generateSequence { shadowOf(app.activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LaunchActivity::class.java.name in started)
    }
}
