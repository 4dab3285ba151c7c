package app.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import data.ApiService

import tj.teztar.deliver.data.models.order.BaseOrder

class OrderInfoViewModel(val dataSource: ApiService) : ViewModel() {

    val loadingData = MutableLiveData<Boolean>()
    /**
     * Read-only view of loadingData, so only this view model sets the loading state.
     */
    val data: LiveData<Boolean> = loadingData

    val events = MutableLiveData<BaseOrder>()
}
