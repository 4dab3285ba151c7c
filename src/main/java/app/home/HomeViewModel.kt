package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SessionPreferences
import app.events.Event as Resource
import app.common.CallbackHolder
import com.google.firebase.messaging.FirebaseMessaging
import data.ApiService
import tj.teztar.deliver.data.models.courier.Status
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.BaseParentOrder
import tj.teztar.deliver.ui.home.FirebaseTokenCallback

/**
 * The home map's own state: the orders shown as markers, the order the card, slider and status
 * dialog act on, and the one-shot results of a status change.
 */
class HomeViewModel(
    val orderRepository: ApiService,
    val courierRepository: ApiService,
    @JvmField val preferencesManager: SessionPreferences,
    val errorParser: CallbackHolder
) : ViewModel() {
    // The courier's current orders, one marker each
    @JvmField val orders = MutableLiveData<List<BaseOrder>>()

    // Order groups waiting for a courier, shown while there is no current order
    @JvmField val selectedOrderLive = MutableLiveData<List<BaseParentOrder>>()

    @JvmField val selectedOrder = MutableLiveData<BaseOrder?>()
    @JvmField val selectedParentOrder = MutableLiveData<BaseParentOrder>()
    @JvmField val errorEvent = MutableLiveData<Resource<String>>()
    @JvmField val orderStatusEvent = MutableLiveData<Resource<Unit>>()

    // The statuses offered by the status dialog
    @JvmField val dialog = MutableLiveData<Resource<List<Status>>>()

    init {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> FirebaseTokenCallback(this).invoke(token) }
    }

    fun hasActiveOrder(): Boolean = !orders.value.isNullOrEmpty()

    /**
     * Offers the steps after the selected order's courier status, the next one first; an order
     * already delivered, or none selected, offers nothing.
     */
    fun showStatusDialog() {
        val order = selectedOrder.value ?: return
        val steps = Status.STEPS
        val next = steps.drop(steps.indexOf(order.courierStatusInOrder.status) + 1)
        if (next.isNotEmpty()) {
            dialog.value = Resource(next)
        }
    }
}
