package app.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import data.ApiService

import tj.teztar.deliver.data.models.Info

class OrdersViewModel(private val dataSource: ApiService) : ViewModel() {

    private val mutableData = MutableLiveData<Info>()
    /**
     * Read-only view of mutableData, so only this view model can set Info.
     */
    val data: LiveData<Info> = mutableData

    private val mutableEvents = MutableLiveData<Any>()
}
