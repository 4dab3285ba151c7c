package tj.teztar.deliver.ui.orders

import androidx.lifecycle.viewModelScope
import app.orders.OrderInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun OrderInfoViewModel.getOrderInfo(
    orderId: String
) {
    viewModelScope.launch {
        loadingData.value = true
        val response = dataSource.api.getOrderInfo(orderId)
        // Holds the loading state for 600 ms after the response arrives, even on failure.
        delay(600)
        if (response.isSuccessful) {
            events.value = response.body()!!.payload
        }
        loadingData.value = false
    }
}
