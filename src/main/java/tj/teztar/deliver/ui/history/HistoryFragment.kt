package tj.teztar.deliver.ui.history

import adapters.OrdersHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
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
        binding.toolbar.btnBack.setOnClickListener { findNavController().navigateUp() }
        binding.toolbar.tvTitle.text = "История"

        ordersHistoryAdapter = OrdersHistoryAdapter { order ->
            val bundle = bundleOf("order" to order)
            // The destination has to read the order under the same "order" key.
            findNavController().navigate(R.id.orderDetailFragment, bundle)
        }

        binding.recyclerView.apply {
            adapter = ordersHistoryAdapter
            layoutManager = LinearLayoutManager(context)
        }

        viewModel.isLoading.g(true)
        // Runs in the view model's scope, so the request outlives this view; results reach the
        // screen only through the observers below. Each onViewCreated starts a new request.
        viewModel.viewModelScope.launch {
            try {
                viewModel.isLoading.g(true)
                val response = viewModel.repository.api.getOrders(1, 50)
                if (response.a.c()) {
                    viewModel.orders.g(response.b!!)
                } else {
                    viewModel.error.g(response.a.r.toString())
                }
            } catch (e: Exception) {
                viewModel.error.g(e.message)
            } finally {
                // Runs after success, error or exception alike, so loading is always cleared.
                viewModel.isLoading.g(false)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { }

        // The adapter is assigned above, so the lateinit is set before any list arrives.
        viewModel.orders.observe(viewLifecycleOwner) { orders ->
            ordersHistoryAdapter.submitList(orders)
        }
    }
}
