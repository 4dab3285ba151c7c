/*
 * Acts as one function object that the orders fragment can register for several observers, where
 * the type fixed at construction decides how each incoming value is handled. Depending on type, it
 * hands order lists to the two list adapters, shows or hides the loading dialog, or opens message
 * and status-choice dialogs. Other types start or stop LocationService from the courier's status,
 * navigate with an order id, ask the view model to change an order's status, or restart
 * activities. Each branch runs with the fragment as receiver and uses its binding, view model and
 * dialogs directly.
 */
package app.orders


import tj.teztar.deliver.ui.orders.OrderInfoFragmentArgs
import android.content.Intent

import androidx.navigation.fragment.findNavController

import app.adapters.OrdersActiveAdapter
import app.adapters.OrdersAvailableAdapter
import app.events.Event
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import tj.teztar.deliver.data.models.Info
import tj.teztar.deliver.data.models.OrderStatusEnum
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.BaseParentOrder
import tj.teztar.deliver.services.LocationService
import tj.teztar.deliver.ui.LaunchActivity
import tj.teztar.deliver.ui.MainActivity
import tj.teztar.deliver.ui.orders.OrdersFragment

// One callback class serves several of the fragment's observers, picked by type
@Suppress("UNCHECKED_CAST")
class OrdersObserver(private val fragment: OrdersFragment, val type: Int) :
    (Any?) -> Any? {

    /**
     * p1 is cast to whatever the chosen type expects, so each registration must deliver exactly
     * that kind of value; a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        with<OrdersFragment, Unit>(fragment) {
            when (type) {
                0 -> {
                    val list = p1 as List<BaseOrder>?
                    val adapter = _binding.secondList.adapter as OrdersActiveAdapter
                    // Courier info is refreshed from the view model before the new list is
                    // submitted. A null list fails at list!!.
                    adapter.info = viewModel.courierInfo.value
                    adapter.differ.submitList(list!!)
                }
                1 -> {
                    val show = (p1 as Event<*>).content() as Boolean?
                    when (show) {
                        true -> loadingDialog.show()
                        false -> loadingDialog.dialog.dismiss()
                        null -> {}
                    }
                }
                2 -> {
                    val message = (p1 as Event<*>).content() as String?
                    if (message != null) {
                        val builder = MaterialAlertDialogBuilder(requireActivity())
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        builder.setPositiveButton("OK", null)
                        builder.show()
                    }
                }
                3 -> {
                    val list = (p1 as Event<*>).content() as List<OrderStatusEnum>?
                    if (list != null) {
                        // Titles keep the list's order and -1 preselects nothing, so a tapped
                        // index maps back to the same element of list inside StatusClickListener.
                        val titles = list.map { status -> status.title }
                        val builder = MaterialAlertDialogBuilder(requireActivity())
                        builder.setTitle("Выберите статус доставки")
                        val items = titles.toTypedArray()
                        val listener = StatusClickListener(fragment, list)
                        builder.setSingleChoiceItems(items, -1, listener)
                        builder.show()
                    }
                }
                4 -> {
                    val info = p1 as Info
                    val adapter = _binding.secondList.adapter as OrdersActiveAdapter
                    val current = adapter.info
                    // Example: the adapter shows status A and the new info also has status A, so
                    // nothing is updated, even if other fields changed. A null current info or a
                    // different status replaces the info and redraws every row.
                    if (current?.status != info.status) {
                        adapter.info = info
                        adapter.notifyDataSetChanged()
                    }
                    // This runs on every emission, not only on a change. COURIER_AVAILABLE sends
                    // ACTION_START to LocationService, and any other status sends ACTION_STOP.
                    if (info.status == "COURIER_AVAILABLE") {
                        val intent = Intent(requireContext(), LocationService::class.java)
                        intent.action = "ACTION_START"
                        requireActivity().startService(intent)
                    } else {
                        val intent = Intent(requireContext(), LocationService::class.java)
                        intent.action = "ACTION_STOP"
                        requireActivity().startService(intent)
                    }
                }
                5 -> {
                    val event = p1 as Event<*>
                    // Only non-null content acts. The current activity is finished before
                    // MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP.
                    if (event.content() as Unit? != null) {
                        requireActivity().finish()
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
                6 -> {
                    val available = p1 as BaseOrder
                    val navController = findNavController()
                    val map = HashMap<String, Any?>()
                    // Only the id is passed here; type 7 navigates to the same destination and
                    // also sets isActive to true.
                    map["id"] = available.id
                    // navigation destination resource id
                    navController.navigate(2131230795, OrderInfoFragmentArgs(map).toBundle())
                }
                7 -> {
                    val active = p1 as BaseOrder
                    val navController = findNavController()
                    val map = HashMap<String, Any?>()
                    map["id"] = active.id
                    map["isActive"] = true
                    navController.navigate(2131230795, OrderInfoFragmentArgs(map).toBundle())
                }
                8 -> {
                    val active = p1 as BaseOrder
                    // The attempt counter is zeroed before each status change started from here.
                    viewModel.changeStatusAttempts = 0
                    viewModel.changeOrderStatus(active)
                }
                9 -> {
                    // The event's content is never read, so every emission restarts at
                    // LaunchActivity in a cleared new task.
                    p1 as Event<*>
                    val intent = Intent(requireContext(), LaunchActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    requireActivity().finish()
                }
                else -> {
                    // Every type outside 0 to 9 lands here and feeds the available-orders adapter.
                    // The list must not be null.
                    val list = p1 as List<BaseParentOrder>?
                    val adapter = _binding.ordersList.adapter as OrdersAvailableAdapter
                    adapter.differ.submitList(list!!)
                }
            }
        }
        return Unit
    }
}
