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
        // A failed request or an empty body shows no order, and loading still ends below.
        try {
            val response = dataSource.api.getOrderInfo(orderId)
            // Holds the loading state for 600 ms after the response arrives, even on failure.
            delay(600)
            if (response.isSuccessful) {
                events.value = response.body()!!.payload
            }
        } catch (e: Exception) {
        }
        loadingData.value = false
    }
}
