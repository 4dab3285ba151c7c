package tj.teztar.deliver.ui.orders

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import data.ApiService as OrdersRepository
import app.events.Event as Resource
import app.common.SessionPreferences
import tj.teztar.deliver.data.models.Info
import tj.teztar.deliver.data.models.OrderStatusEnum
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.BaseParentOrder

/**
 * Holds the available and active order lists and the courier info, and runs order status changes.
 * Each result and failure reaches the screen only through the LiveData fields below.
 */
class OrdersViewModel(
    application: Application,
    val ordersRepository: OrdersRepository,
    val courierRepository: OrdersRepository,
    val preferencesManager: SessionPreferences,
) : ViewModel() {

    /**
     * Each counter is reset to 0 where the user starts its action (take, change status, pick a
     * status). Every retry adds one, so six calls in total, counting retries, make that action
     * refuse to run.
     */
    var retryCount = 0
    var changeStatusAttempts = 0
    var statusSelectAttempts = 0

    val availableOrders = MutableLiveData<List<BaseParentOrder>>()

    val activeOrders = MutableLiveData<List<BaseOrder>>()

    var selectedOrderStatus: BaseOrder? = null

    internal val _error = MutableLiveData<Resource<String>>()
    val error: LiveData<Resource<String>> = _error

    internal val _loading = MutableLiveData<Resource<Boolean>>()
    val loading: LiveData<Resource<Boolean>> = _loading

    val orderStatus = MutableLiveData<Resource<List<OrderStatusEnum>>>()

    val orderStatuses = MutableLiveData<List<OrderStatusEnum>>()

    internal val _courierInfo = MutableLiveData<Info>()
    val courierInfo: LiveData<Info> = _courierInfo

    // Set once the server answers 401: the session is cleared and the screen returns to sign-in.
    val orders = MutableLiveData<Resource<Unit>>()

    init {
        loadOrders()
        if (preferencesManager.getFirebaseToken().isEmpty()) {
            // The token is requested only while the stored one is empty.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(1, this))
        }
    }

    fun changeOrderStatus(o: BaseOrder) {
        // The count goes up before the check, so the sixth call posts the error and sends no
        // request.
        changeStatusAttempts++
        if (changeStatusAttempts > 5) {
            // Обработка превышения количества попыток
            _loading.value = Resource(false)
            _error.value = Resource("An error occurred. Please, try again later...")
            return
        }
        viewModelScope.launch {
            try {
                onChangeOrderStatus(o)
            } catch (e: Exception) {
            }
        }
    }

    // Функция для новых заказов
    suspend fun takeOrder(order: BaseOrder) {
        // Retries call takeOrder again inside the same coroutine. retryCount limits that to five
        // calls over the ViewModel's lifetime.
        try {
            retryCount++
            if (retryCount > 5) {
                // Обработка превышения количества попыток
                _loading.value = Resource(false)
                _error.value = Resource("An error occurred. Please, try again later...")
                return
            }
            // These four order statuses are skipped silently, with no request, loading change or
            // error.
            when (order.status.name) {
                "ORDER_NEW", "ORDER_CANCELED", "ORDER_ACCEPTED", "ORDER_DELIVERED" -> {
                }

                else -> {
                    _loading.value = Resource(true)
                    val response = courierRepository.api.getCourierInfo()
                    delay(700)
                    if (response.isSuccessful) {
                        // A missing body throws here. The catch below turns that into an error
                        // message. When an exception has no message, toString() yields "null".
                        val courierInfo = response.body()!!.payload
                        _courierInfo.value = courierInfo
                        val courierStatus = courierInfo.status
                        // An order is accepted only when the courier is COURIER_MUST_ACCEPT_ORDER
                        // and the order is ORDER_WAITING_FOR_COURIER_TO_ACCEPT. Any other pair is
                        // reported as an error.
                        when {
                            courierStatus == "COURIER_MUST_ACCEPT_ORDER"
                                    && order.status.name == "ORDER_WAITING_FOR_COURIER_TO_ACCEPT" -> {
                                val result = ordersRepository.api.updateOrderStatus(
                                    PutOrderStatusBody(
                                        order.id,
                                        "COURIER_ACCEPTED_ORDER"
                                    )
                                )
                                if (result.isSuccessful) {
                                    _loading.value = Resource(false)
                                    loadOrders()
                                } else {
                                    takeOrder(order)
                                }
                            }

                            else -> {
                                _loading.value = Resource(false)
                                _error.value =
                                    Resource("Не удается обработать статус заказа")
                            }
                        }
                    } else {
                        takeOrder(order)
                    }
                }
            }
        } catch (e: Exception) {
            _loading.value = Resource(false)
            _error.value = Resource(e.message.toString())
        }
    }

    /**
     * Going past the limit also clears selectedOrderStatus, so a later call finds no order and
     * does nothing.
     */
    fun selectOrderStatus(status: OrderStatusEnum) {
        statusSelectAttempts++
        if (statusSelectAttempts > 5) {
            // Обработка превышения количества попыток
            selectedOrderStatus = null
            _loading.value = Resource(false)
            _error.value = Resource("An error occurred. Please, try again later...")
            return
        }
        viewModelScope.launch {
            try {
                onOrderStatusSelected(status)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The three requests run as separate coroutines, so they finish in no fixed order and each one
     * updates only its own LiveData.
     */
    fun loadOrders() {
        viewModelScope.launch {
            getOrdersAvailable(this)
        }
        viewModelScope.launch {
            getOrdersActive(this)
        }
        viewModelScope.launch {
            getCourierInfo()
        }
    }
}
