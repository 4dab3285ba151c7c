/*
 * Shows the courier's orders in two lists, available and active, switched by two buttons, with
 * pull-to-refresh. The view model is scoped to the activity, so its LiveData outlives this
 * fragment and is observed again each time the view is created. Each observer and adapter callback
 * is a method reference to a private one-liner that passes the value, with an index, to
 * OrdersObserver (or to OrdersCallback when taking a group), where the handling is done.
 */
package tj.teztar.deliver.ui.orders

import app.adapters.OrdersActiveAdapter
import app.adapters.OrdersAvailableAdapter
import app.dialogs.LoadingDialog
import app.hilt.fragments.HiltFragmentBase
import app.orders.OrdersObserver
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.BaseParentOrder
import tj.teztar.deliver.databinding.FragmentOrdersBinding

@AndroidEntryPoint
class OrdersFragment : HiltFragmentBase(6) {

    /**
     * Shared with the host activity and any other fragment that uses activityViewModels for
     * OrdersViewModel, so its loaded lists survive leaving and re-entering this screen.
     */
    val viewModel by activityViewModels<OrdersViewModel>()
    val _binding by viewBinding(FragmentOrdersBinding::class.java)
    /**
     * Built on first use, because requireContext() throws before the fragment is attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }
    private val permissionLauncher by lazy {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 0
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation with request code 0, so the permission prompt can appear
        // again each time the user returns to this screen.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 0
        )
        // Both buttons only swap which list is visible, without reloading anything.
        _binding.firstButton.setOnClickListener {
            getAvailableOrders()
        }
        _binding.secondButton.setOnClickListener {
            getActiveOrders()
        }
        _binding.refreshLayout.setOnRefreshListener(OrdersRefreshListener(this))

        _binding.secondList.layoutManager = LinearLayoutManager(requireContext())
        _binding.secondList.addItemDecoration(
            ListItemDecoration(requireContext())
        )
        _binding.secondList.adapter = OrdersActiveAdapter(
            showOrderInfoClickListener = ::showInfoAboutOrder,
            undoOrderClickListener = ::undoOrder
        )
        _binding.ordersList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives courierInfo.value once, when it is built, and may get null if the
        // courier data has not arrived yet. Later values reach the fragment only through the
        // setCourierInfo observer.
        _binding.ordersList.adapter = OrdersAvailableAdapter(
            takeOrder = ::takeOrder,
            confirmOrder = ::confirmOrder,
            info = viewModel.courierInfo.value,
        )

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and get the
        // latest value again on recreation. orders (a 401: session cleared) feeds both ways out.
        viewModel.orders.observe(viewLifecycleOwner, ::setStatisticValues)
        viewModel.availableOrders.observe(viewLifecycleOwner, ::setAvailableOrders)
        viewModel.activeOrders.observe(viewLifecycleOwner, ::setActiveOrders)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::setError)
        viewModel.orderStatus.observe(viewLifecycleOwner, ::setOrderStatus)
        viewModel.courierInfo.observe(viewLifecycleOwner, ::setCourierInfo)
        viewModel.orders.observe(viewLifecycleOwner, ::setOrders)
    }

    // Called by OrdersRefreshListener after the reload has started.
    fun hideRefresh() {
        // Launched in the view's lifecycle scope, so the coroutine is cancelled if the view is
        // destroyed during the 600 ms delay and never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // keep the refresh indicator visible for a short moment
            delay(600)
            _binding.refreshLayout.isRefreshing = false
        }
    }

    // The first button shows the available orders, the second the active ones.
    private fun getAvailableOrders() {
        // The two lists are made mutually exclusive by setting one VISIBLE and the other GONE, so
        // the hidden list takes no space.
        _binding.ordersList.visibility = View.VISIBLE
        _binding.secondList.visibility = View.GONE
    }

    private fun getActiveOrders() {
        _binding.ordersList.visibility = View.GONE
        _binding.secondList.visibility = View.VISIBLE
    }

    // Taking a group and showing the lists, dialogs and events are done by the callbacks.
    private fun takeOrder(group: BaseParentOrder) { OrdersCallback(0, this).invoke(group) }
    /**
     * These one-liners differ only in the index they pass, from 0 to 10 here. Each index must stay
     * unique and stay paired with its method.
     */
    private fun setActiveOrders(value: Any?) { OrdersObserver(this, 0).invoke(value) }
    private fun setLoading(value: Any?) { OrdersObserver(this, 1).invoke(value) }
    private fun setError(value: Any?) { OrdersObserver(this, 2).invoke(value) }
    private fun setOrderStatus(value: Any?) { OrdersObserver(this, 3).invoke(value) }
    private fun setCourierInfo(value: Any?) { OrdersObserver(this, 4).invoke(value) }
    private fun setStatisticValues(value: Any?) { OrdersObserver(this, 5).invoke(value) }
    private fun confirmOrder(order: BaseOrder) { OrdersObserver(this, 6).invoke(order) }
    private fun showInfoAboutOrder(order: BaseOrder) { OrdersObserver(this, 7).invoke(order) }
    private fun undoOrder(order: BaseOrder) { OrdersObserver(this, 8).invoke(order) }
    private fun setOrders(value: Any?) { OrdersObserver(this, 9).invoke(value) }
    private fun setAvailableOrders(value: Any?) { OrdersObserver(this, 10).invoke(value) }

}
