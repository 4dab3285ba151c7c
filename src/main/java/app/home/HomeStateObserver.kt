/*
 * Turns each LiveData value of the home screen into a change of its views. There is one observer
 * per source, and kind decides how the untyped value is cast and shown. Values wrapped in Event
 * are read through content(), so a re-attached observer does not toast, navigate or open a dialog
 * twice. Order lists feed both the bottom panel and the map markers through showMarkers, which
 * tags each marker for the marker-click handler to match.
 */
package app.home

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.events.Event
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.courier.Status as CourierStatus
import tj.teztar.deliver.data.models.network.InfoResponse
import tj.teztar.deliver.data.models.network.Status
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.BaseParentOrder
import tj.teztar.deliver.ui.LaunchActivity
import tj.teztar.deliver.ui.home.HomeFragment
import tj.teztar.deliver.ui.home.OrderStatusClickListener

// One observer class serves the home screen's 15 sources, picked by kind (see HomeMapReadyCallback)
@Suppress("UNCHECKED_CAST")
class HomeStateObserver(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // with makes the fragment the receiver, so binding, homeViewModel, orderViewModel and the
        // panel helpers resolve against it.
        with<HomeFragment, Unit>(fragment) {
            when (kind) {
                0 -> binding.root.findViewById<View>(R.id.home_progress_bar)!!.visibility =
                    if (p1 == Status.LOADING) View.VISIBLE else View.GONE
                // The courier's current orders: a card each, the slider and the steps of the
                // selected one; none hides the panel.
                1 -> {
                    val orders = p1 as List<BaseOrder>
                    binding.firstPanel.removeAllViews()
                    val selected = homeViewModel.selectedOrder.value
                    // Keeps the previous selection if its id is still listed, else takes the first
                    // order. For example, a selected B stays B for [A, B], becomes A for [A, C],
                    // and becomes null for an empty list.
                    homeViewModel.selectedOrder.value = orders.find { it.id == selected?.id } ?: orders.firstOrNull()
                    // hasActiveOrder reads this list, so while it is non-empty kinds 2 and 12 do
                    // nothing.
                    homeViewModel.orders.value = orders
                    if (orders.isEmpty()) {
                        hideOrderPanel()
                        // Leaves invoke early, so the slider and the expanded sheet are not set
                        // up.
                        return
                    }
                    binding.thirdPanel.removeAllViews()
                    orders.forEachIndexed { index, order -> addOrderView(binding.firstPanel, index, order) }
                    binding.orderStepView.setOrder(homeViewModel.selectedOrder.value)
                    binding.slideToActView.visibility = View.VISIBLE
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
                2 -> if (!homeViewModel.hasActiveOrder()) {
                    val groups = p1 as List<BaseParentOrder>
                    // The sheet is collapsed only when there is at least one group to show.
                    showAvailableOrders()
                    homeViewModel.selectedOrderLive.value = groups
                    if (groups.isNotEmpty()) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
                // Kinds 3 and 11 are two message sources that share the same long toast.
                3, 11 -> (p1 as Event<String>).content()?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                }
                // Only true acts; false or null leaves the step view as it was.
                4 -> if (p1 == true) binding.orderStepView.visibility = View.VISIBLE
                // The session was cleared after a 401: back to the start.
                5 -> if ((p1 as Event<*>).content() != null) {
                    startActivity(Intent(requireContext(), LaunchActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    requireActivity().finish()
                }
                // Only true hides the panel; any other value is ignored.
                6 -> if (p1 == true) hideOrderPanel()
                // No current order: the panel turns to the available orders.
                7 -> if ((p1 as Event<*>).content() != null) {
                    homeViewModel.selectedOrder.value = null
                    binding.orderStepView.visibility = View.GONE
                }
                // A status was sent: the orders are read again, so the cards show the new state.
                8 -> if ((p1 as Event<*>).content() != null) {
                    binding.slideToActView.resetSlider()
                    orderViewModel.refresh()
                }
                9 -> showMarkers((p1 as List<BaseOrder>).map { it.id to it })
                // A group picked on the map is offered for acceptance.
                10 -> {
                    val group = p1 as BaseParentOrder
                    AlertDialog.Builder(requireActivity())
                        .setMessage("Принять заказ #${group.id}?")
                        .setPositiveButton("Принять") { _, _ -> orderViewModel.acceptParentOrder(group) }
                        .setNegativeButton("Отмена", CancelDialogListener(0))
                        .show()
                }
                12 -> if (!homeViewModel.hasActiveOrder()) {
                    // Groups with no orders get no marker. Each other group's marker sits at its
                    // first order but is tagged with the group's id, which the marker-click
                    // handler matches against selectedOrderLive.
                    showMarkers((p1 as List<BaseParentOrder>).filter { it.orders.isNotEmpty() }.map { it.id to it.orders.first() })
                }
                // The status dialog: tapping a status sends it for the selected order.
                13 -> (p1 as Event<List<CourierStatus>>).content()?.let { statuses ->
                    AlertDialog.Builder(requireActivity())
                        .setTitle("Выберите статус доставки")
                        .setSingleChoiceItems(statuses.map { it.getTitle() }.toTypedArray(), -1, OrderStatusClickListener(fragment, statuses))
                        .show()
                }
                else -> (p1 as InfoResponse?)?.let { binding.firstLabel.text = it.payload.name }
            }
        }
    }

    // Replaces the order markers; each marker's tag is the id a tap is matched by.
    private fun showMarkers(items: List<Pair<String, BaseOrder>>) {
        // Without a map nothing changes, and the old markers stay.
        val map = fragment.googleMap ?: return
        fragment.markers.forEach { it.remove() }
        fragment.markers.clear()
        // The index gives the marker titles, so the first item is titled number 1.
        items.forEachIndexed { index, (id, order) ->
            val data = order.createMarker()
            val marker = map.addMarker(
                MarkerOptions().position(data.latLng).title("Заказ #${index + 1}").icon(BitmapDescriptorFactory.fromResource(data.res))
            )
            // The marker-click handler compares this tag with order or group ids to find what was
            // tapped.
            marker.tag = id
            // Kept in the fragment's list so the next call can remove every marker it added.
            fragment.markers.add(marker)
        }
    }
}
