package tj.teztar.deliver.ui.orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.orders.OrderInfoFragmentArgs
import app.orders.OrderInfoViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialog
import tj.teztar.deliver.R
import tj.teztar.deliver.databinding.OrderInfoFragmentBinding

/**
 * Every update carries the order id from the navigation arguments. The order shown and the order
 * updated are always the same one.
 */
@AndroidEntryPoint
class OrderInfoFragment : Fragment(R.layout.order_info_fragment) {

    private val viewModel by viewModels<OrderInfoViewModel>()
    private val _binding by viewBinding(OrderInfoFragmentBinding::class.java)
    private val navArgs by navArgs<OrderInfoFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding.secondButton.setOnClickListener {
            // Disabled before the update call, so a second tap cannot send another update. Nothing
            // here re-enables it, so it stays off for this view's life.
            it.isEnabled = false
            val orderId = navArgs.id
            viewModel.updateOrder(orderId)
        }
        val orderId = navArgs.id
        viewModel.getOrderInfo(orderId)
        // One dialog per view, reused by the loading observer below.
        val loadingDialog = LoadingDialog(requireContext())
        // A null order still fills every field. Text falls back to "Нет данных" and both switches
        // are unchecked. The format strings receive null for distance and price.
        viewModel.events.observe(viewLifecycleOwner) { order ->
            _binding.orderDistance.text =
                getString(R.string.order_distance_format, order?.distance, 0)
            _binding.orderPrice.text = getString(R.string.order_price_format, order?.price)
            _binding.orderClient.text = order?.client?.name ?: "Нет данных"
            _binding.orderClientPhone.text = order?.client?.phone ?: "Нет данных"
            _binding.orderClientAddress.text = order?.client?.address ?: "Нет данных"
            _binding.orderDetails.text = order?.details ?: "Нет данных"
            _binding.orderConfirm.isChecked = order?.isConfirmed ?: false
            _binding.orderConfirm2.isChecked = order?.isConfirmed ?: false
        }
        viewModel.data.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
        }

    }
}
