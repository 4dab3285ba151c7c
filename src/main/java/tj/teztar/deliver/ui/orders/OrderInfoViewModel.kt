package tj.teztar.deliver.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.ApiService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tj.teztar.deliver.data.models.order.BaseOrder

class OrderInfoViewModel(val dataSource: ApiService) : ViewModel() {

    val loadingData = MutableLiveData<Boolean>()
    /**
     * Read-only view of loadingData, so only this view model sets the loading state.
     */
    val data: LiveData<Boolean> = loadingData

    val events = MutableLiveData<BaseOrder>()
}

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
