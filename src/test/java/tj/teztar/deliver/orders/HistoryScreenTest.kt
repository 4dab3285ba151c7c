/*
 * Robolectric tests for the delivered-orders history, reached through the home-to-history action
 * of a fresh Screens, which signs in and starts MainActivity. Each test waits for the list to fill
 * before reading or clicking a row, and one test swaps the login for an expired token to check the
 * error path.
 */
package tj.teztar.deliver.orders

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tj.teztar.deliver.R
import tj.teztar.deliver.orders.Screens.Companion.texts

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HistoryScreenTest {

    private fun Screens.history() = open(R.id.action_homeFragment_to_historyFragment)
    /**
     * requireViewById throws if the recycler is not in the current screen, which waitFor treats as
     * not yet ready.
     */
    private fun Screens.list() = view().requireViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun showsTheCouriersDeliveredOrders() {
        val app = Screens().history()
        app.waitFor("delivered orders") { app.list().childCount > 0 }
        assertEquals("История", app.view().requireViewById<android.widget.TextView>(R.id.tv_title).text)
        // The first line of each row's second text is the address compared below.
        val delivered = (0 until app.list().childCount).map { texts(app.list().getChildAt(it))[1].lines()[0] }
        assertEquals(true, "ул. Борбад 71" in delivered)
    }

    @Test
    fun tappingAnOrderOpensItsDetails() {
        val app = Screens().history()
        app.waitFor("delivered orders") { app.list().childCount > 0 }
        app.list().getChildAt(0).performClick()
        // Done only when navigation has reached the order detail and a products line is on screen.
        app.waitFor("the order card") { app.nav.currentDestination?.id == R.id.orderDetailFragment && texts(app.view()).any { it.startsWith("Продукты") } }
    }

    @Test
    fun expiredSessionShowsTheError() {
        // A given token replaces the login, so the server gets this one and answers 401, which the
        // screen toasts as it is.
        val app = Screens(token = "expired").history()
        app.waitFor("the error") { ShadowToast.getTextOfLatestToast() == "401" }
    }
}
