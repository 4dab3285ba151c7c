/*
 * Shows a list of past orders. On view creation it wires the toolbar and sets up the list, where
 * tapping an item opens the order-detail screen. It then starts a coroutine that calls
 * getOrders(1, 50) and writes the orders, an error text or the loading flag into the view model's
 * observable values. Observers tied to the view lifecycle show the progress bar, show errors as a
 * toast and pass the orders to the adapter.
 */
package tj.teztar.deliver.ui.history

import app.adapters.OrdersHistoryAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragments.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import tj.teztar.deliver.R
import tj.teztar.deliver.databinding.FragmentHistoryBinding

class HistoryFragment : HiltFragmentBase(3) {
    private val _binding by viewBinding(FragmentHistoryBinding::class.java)
    private val binding get() = _binding
    private val viewModel: HistoryViewModel by viewModels()
    private lateinit var ordersHistoryAdapter: OrdersHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.toolbar.titleText.text = "История"

        ordersHistoryAdapter = OrdersHistoryAdapter { order ->
            val bundle = bundleOf("id" to order.id)
            // The destination (the order-info screen) reads the order's id under "id".
            findNavController().navigate(R.id.orderDetailFragment, bundle)
        }

        binding.recyclerView.apply {
            adapter = ordersHistoryAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Set before the request starts, so the progress bar shows as soon as its observer below
        // attaches.
        viewModel.isLoading.value = true
        // Runs in the view model's scope, so the request outlives the view, and each onViewCreated
        // starts a new one.
        viewModel.viewModelScope.launch {
            try {
                viewModel.isLoading.value = true
                val response = viewModel.repository.api.getOrders(1, 50)
                if (response.isSuccessful) {
                    // A successful response with no body throws here, and the catch below turns
                    // that into an error message.
                    viewModel.orders.value = response.body()!!.payload
                } else {
                    // For example, a 404 response makes the toast show "404".
                    viewModel.error.value = response.code().toString()
                }
            } catch (e: Exception) {
                viewModel.error.value = e.message
            } finally {
                // Clears loading in every case: success, HTTP error or exception.
                viewModel.isLoading.value = false
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { binding.progressBar.isVisible = it }
        viewModel.error.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }

        viewModel.orders.observe(viewLifecycleOwner) { orders ->
            ordersHistoryAdapter.submitList(orders)
        }
    }
}
