package tj.teztar.deliver.ui.orders

import adapters.ActiveOrdersAdapter
import adapters.OrdersAdapter
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tj.teztar.deliver.R
import tj.teztar.deliver.databinding.FragmentOrdersBinding

@AndroidEntryPoint
class OrdersFragment : Fragment(R.layout.fragment_orders) {

    /**
     * Scoped to the activity, so its LiveData values survive this fragment being recreated.
     */
    private val viewModel by activityViewModels<OrdersViewModel>()
    private val _binding by viewBinding(FragmentOrdersBinding::class.java)
    private val permissionLauncher by lazy {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 0
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Asks for coarse and fine location every time the view is created, with request code 0.
        // The result goes to the activity.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 0
        )
        _binding.firstButton.setOnClickListener {
            getAvailableOrders()
        }
        _binding.secondButton.setOnClickListener {
            getActiveOrders()
        }
        _binding.refreshLayout.setOnRefreshListener {
            updateOrders()
            // The hide is delayed 600 ms, so the spinner stays visible at least that long.
            viewModel.viewModelScope.launch {
                // keep the refresh indicator visible for a short moment
                delay(600)
                _binding.refreshLayout.isRefreshing = false
            }
        }

        _binding.secondList.layoutManager = LinearLayoutManager(requireContext())
        _binding.secondList.addItemDecoration(
            ListItemDecoration(requireContext())
        )
        _binding.secondList.adapter = ActiveOrdersAdapter(
            showOrderInfoClickListener = ::showInfoAboutOrder,
            undoOrderClickListener = ::undoOrder
        )
        _binding.ordersList.layoutManager = LinearLayoutManager(requireContext())
        // Gets courierInfo's value once, at creation, which may still be null. Later changes
        // arrive only through setCourierInfo.
        _binding.ordersList.adapter = OrdersAdapter(
            takeOrder = ::takeOrder,
            confirmOrder = ::confirmOrder,
            info = viewModel.courierInfo.value,
        )

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and get the
        // latest value again on recreation. orders feeds both the statistics and the list.
        viewModel.orders.observe(viewLifecycleOwner, ::setStatisticValues)
        viewModel.availableOrders.observe(viewLifecycleOwner, ::setAvailableOrders)
        viewModel.activeOrders.observe(viewLifecycleOwner, ::setActiveOrders)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::setError)
        viewModel.orderStatus.observe(viewLifecycleOwner, ::setOrderStatus)
        viewModel.courierInfo.observe(viewLifecycleOwner, ::setCourierInfo)
        viewModel.orders.observe(viewLifecycleOwner, ::setOrders)
    }

}
