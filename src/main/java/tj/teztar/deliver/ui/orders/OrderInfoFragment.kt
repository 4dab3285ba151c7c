package tj.teztar.deliver.ui.orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.hilt.fragments.HiltFragmentBase
import app.hilt.fragments.ObserverAdapter
import app.hilt.fragments.SwitchFunction
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs.LoadingDialog
import tj.teztar.deliver.databinding.OrderInfoFragmentBinding

/**
 * The order is loaded by the id from the navigation arguments and drawn as a card by SwitchFunction.
 */
@AndroidEntryPoint
class OrderInfoFragment : HiltFragmentBase(5) {

    private val viewModel by viewModels<OrderInfoViewModel>()
    val _binding by viewBinding(OrderInfoFragmentBinding::class.java)
    private val navArgs by navArgs<OrderInfoFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val orderId = navArgs.id
        viewModel.getOrderInfo(orderId)
        // One dialog per view, reused by the loading observer below.
        val loadingDialog = LoadingDialog(requireContext())
        // Each order received adds its card (with its product rows) to orderListContainer.
        viewModel.events.observe(viewLifecycleOwner, ObserverAdapter(SwitchFunction(2, this), 2))
        viewModel.data.observe(viewLifecycleOwner, ObserverAdapter(SwitchFunction(3, loadingDialog), 3))

    }
}
