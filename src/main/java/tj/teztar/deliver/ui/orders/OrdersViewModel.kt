/*
 * Keeps the courier's order lists, courier info and loading and error state as LiveData for the
 * orders screen. loadOrders fetches the lists and courier info in three separate coroutines, and
 * init runs it when the view model is created. takeOrder and onOrderStepSelected send one status
 * change through updateOrderStatus, reload on success and call themselves again on a failed
 * response. That loop stops only through the attempt counters, so each entry point bumps its
 * counter before it sends anything. Loading is set true before a request and false once the result
 * is handled or a guard refuses.
 */
package tj.teztar.deliver.ui.orders

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import data.ApiService
import app.events.Resource
import app.common.SessionPreferences
import tj.teztar.deliver.data.models.Info
import tj.teztar.deliver.data.models.OrderStatusEnum
import tj.teztar.deliver.data.models.network.order.BaseOrderResponse
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.BaseParentOrder

/**
 * Both repositories are ApiService; order lists and status changes go through ordersRepository,
 * and courier info goes through courierRepository.
 */
class OrdersViewModel(
    application: Application,
    val ordersRepository: ApiService,
    val courierRepository: ApiService,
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

    /**
     * Holds the whole available-orders response; a failed response is stored as Resource(null), so
     * observers must handle a null body.
     */
    private val _ordersAvailable = MutableLiveData<Resource<BaseOrderResponse?>>()
    val ordersAvailable: LiveData<Resource<BaseOrderResponse?>> = _ordersAvailable

    private val _ordersActive = MutableLiveData<Resource<BaseOrderResponse?>>()
    val ordersActive: LiveData<Resource<BaseOrderResponse?>> = _ordersActive

    val availableOrders = MutableLiveData<List<BaseParentOrder>>()

    val activeOrders = MutableLiveData<List<BaseOrder>>()

    /**
     * Despite the name, this holds the order whose next step is being chosen; onOrderStepSelected
     * does nothing while it is null, and selectOrderStatus clears it once its attempts run out.
     */
    var selectedOrderStatus: BaseOrder? = null

    /**
     * The guards post a fixed message here, takeOrder posts its own text or an exception message,
     * and the field is internal so other code in the module can post too.
     */
    internal val _error = MutableLiveData<Resource<String>>()
    val error: LiveData<Resource<String>> = _error

    internal val _loading = MutableLiveData<Resource<Boolean>>()
    val loading: LiveData<Resource<Boolean>> = _loading

    val orderStatus = MutableLiveData<Resource<List<OrderStatusEnum>>>()

    val orderStatuses = MutableLiveData<List<OrderStatusEnum>>()

    /**
     * Written both by takeOrder, from its courier-info check, and by onGetCourierInfo.
     */
    internal val _courierInfo = MutableLiveData<Info>()
    val courierInfo: LiveData<Info> = _courierInfo

    // Set once the server answers 401: the session is cleared and the screen returns to sign-in.
    val orders = MutableLiveData<Resource<Unit>>()

    /**
     * Loading starts at construction, so observers get data without an explicit call; a device
     * token is requested only when none is stored, and the result goes to TokenCompleteListener
     * with this view model.
     */
    init {
        loadOrders()
        if (preferencesManager.getFirebaseToken().isEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(1, this))
        }
    }

    /**
     * The count goes up before the check, so from zero calls one to five launch the request and
     * call six posts the error instead.
     */
    fun changeOrderStatus(o: BaseOrder) {
        changeStatusAttempts++
        if (changeStatusAttempts > 5) {
            // Обработка превышения количества попыток
            _loading.value = Resource(false)
            _error.value = Resource("An error occurred. Please, try again later...")
            return
        }
        viewModelScope.launch {
            // An exception from the launched call is caught here and nothing more is posted, so
            // loading keeps whatever value it last had.
            try {
                onChangeOrderStatus(o)
            } catch (e: Exception) {
            }
        }
    }

    // Функция для новых заказов
    suspend fun takeOrder(order: BaseOrder) {
        // Each call, first or retry, adds one before the check: from zero, if every reply fails,
        // calls one to five send requests and call six posts the error.
        try {
            retryCount++
            if (retryCount > 5) {
                // Обработка превышения количества попыток
                _loading.value = Resource(false)
                _error.value = Resource("An error occurred. Please, try again later...")
                return
            }
            // The four listed statuses return at once without touching loading or error; only
            // other statuses go on to the courier check.
            when (order.status.name) {
                "ORDER_NEW", "ORDER_CANCELED", "ORDER_ACCEPTED", "ORDER_DELIVERED" -> {
                }

                else -> {
                    _loading.value = Resource(true)
                    val response = courierRepository.api.getCourierInfo()
                    // Waits 700 ms after the courier-info reply, with loading still true, before
                    // acting on it.
                    delay(700)
                    if (response.isSuccessful) {
                        // A successful reply with no body throws here; the catch below then clears
                        // loading and posts the exception message.
                        val courierInfo = response.body()!!.payload
                        _courierInfo.value = courierInfo
                        val courierStatus = courierInfo.status
                        when {
                            // The accept request is sent only when both sides match, for example
                            // courier COURIER_MUST_ACCEPT_ORDER with order
                            // ORDER_WAITING_FOR_COURIER_TO_ACCEPT.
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
                                    // A refused update calls takeOrder again, which fetches
                                    // courier info anew and counts one more attempt.
                                    takeOrder(order)
                                }
                            }

                            else -> {
                                _loading.value = Resource(false)
                                // Any other courier and order status pair ends here with loading
                                // cleared and no request sent.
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
            // When the exception has no message, the posted text is the string "null".
            _loading.value = Resource(false)
            _error.value = Resource(e.message.toString())
        }
    }

    fun selectOrderStatus(status: OrderStatusEnum) {
        // Once the limit is passed, selectedOrderStatus is also cleared, so later step requests
        // find no order.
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

    // The earlier step rules, kept under their own name; selectOrderStatus sends through
    // OrdersViewModel.onOrderStatusSelected (OrdersViewModelOnOrderStatusSelected.kt).
    private suspend fun onOrderStepSelected(
        orderStatus: OrderStatusEnum,
    ) {
        // The order is read once, so a change to selectedOrderStatus during the request does not
        // change which order is retried.
        val order = selectedOrderStatus
        if (order != null) {
            // Each current status allows only the next step: ORDER_ACCEPTED →
            // COURIER_GOING_TO_ESTABLISHMENT → COURIER_AT_THE_ESTABLISHMENT →
            // COURIER_GOING_TO_CUSTOMER → COURIER_CUSTOMER → COURIER_DELIVERED_ORDER. Any other
            // pair returns without a request. The current status is uppercased, but the requested
            // enum name is compared as it is.
            // Loading is shown only once a step is sent, so a refused pair leaves it as it was.
            val result = when (order.status.name.uppercase()) {
                "ORDER_ACCEPTED" -> {
                    when (orderStatus.name) {
                        "COURIER_GOING_TO_ESTABLISHMENT" -> {
                            _loading.value = Resource(true)
                            ordersRepository.api.updateOrderStatus(
                                PutOrderStatusBody(
                                    order.id,
                                    orderStatus.name
                                )
                            )
                        }

                        else -> return
                    }
                }

                "COURIER_GOING_TO_ESTABLISHMENT" -> {
                    when (orderStatus.name) {
                        "COURIER_AT_THE_ESTABLISHMENT" -> {
                            _loading.value = Resource(true)
                            ordersRepository.api.updateOrderStatus(
                                PutOrderStatusBody(
                                    order.id,
                                    orderStatus.name
                                )
                            )
                        }

                        else -> return
                    }
                }

                "COURIER_AT_THE_ESTABLISHMENT" -> {
                    when (orderStatus.name) {
                        "COURIER_GOING_TO_CUSTOMER" -> {
                            _loading.value = Resource(true)
                            ordersRepository.api.updateOrderStatus(
                                PutOrderStatusBody(
                                    order.id,
                                    orderStatus.name
                                )
                            )
                        }

                        else -> return
                    }
                }

                "COURIER_GOING_TO_CUSTOMER" -> {
                    when (orderStatus.name) {
                        "COURIER_CUSTOMER" -> {
                            _loading.value = Resource(true)
                            ordersRepository.api.updateOrderStatus(
                                PutOrderStatusBody(
                                    order.id,
                                    orderStatus.name
                                )
                            )
                        }

                        else -> return
                    }
                }

                "COURIER_CUSTOMER" -> {
                    when (orderStatus.name) {
                        "COURIER_DELIVERED_ORDER" -> {
                            _loading.value = Resource(true)
                            ordersRepository.api.updateOrderStatus(
                                PutOrderStatusBody(
                                    order.id,
                                    orderStatus.name
                                )
                            )
                        }

                        else -> return
                    }
                }

                else -> return
            }
            // On failure this goes back through selectOrderStatus, which counts the attempt and
            // launches onOrderStatusSelected rather than this function, with loading still true.
            if (result.isSuccessful) {
                _loading.value = Resource(false)
                loadOrders()
            } else {
                selectOrderStatus(orderStatus)
            }
        }
    }

    /**
     * The three launches run on their own, so results may arrive in any order and one failing does
     * not stop the others; each call starts new requests without cancelling earlier ones.
     */
    fun loadOrders() {
        viewModelScope.launch {
            // The launching coroutine's scope is passed in.
            getOrdersAvailable(this)
        }
        viewModelScope.launch {
            getOrdersActive(this)
        }
        viewModelScope.launch {
            getCourierInfo()
        }
    }

    // The earlier loaders, kept beside the ones loadOrders runs (OrdersViewModelGet*.kt); their
    // results go to ordersAvailable and ordersActive, which no screen observes.
    private suspend fun onGetCourierInfo() {
        val result = courierRepository.api.getCourierInfo()
        // A failed response or a missing payload leaves courierInfo as it was.
        if (result.isSuccessful) {
            result.body()?.payload?.let { _courierInfo.value = it }
        }
    }

    private suspend fun onGetOrdersActive() {
        val result = ordersRepository.api.getActiveOrders()
        if (result.isSuccessful) {
            _ordersActive.value = Resource(result.body())
        } else {
            // Failure replaces any earlier list with Resource(null) rather than keeping the last
            // good response.
            _ordersActive.value = Resource(null)
        }
    }

    private suspend fun onGetOrdersAvailable() {
        val result = ordersRepository.api.getAvailableOrders()
        if (result.isSuccessful) {
            _ordersAvailable.value = Resource(result.body())
        } else {
            _ordersAvailable.value = Resource(null)
        }
    }
}
