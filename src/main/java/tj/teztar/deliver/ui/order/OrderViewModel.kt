/*
 * Loads the courier's active orders and, when none come back, polls the available orders once a
 * minute, publishing every result through read-only LiveData views of private mutable fields.
 * Accepting a parent order checks the courier's status and each child order's status, sends an
 * accept update per child, then reloads the active orders. The nullable loadedOrdersFlag is the
 * state these paths share: fetchOrdersActive sets it true when it gets a non-empty payload, and
 * that ends the polling loop. Loading starts from init through refresh, so observers receive
 * values without calling anything.
 */
package tj.teztar.deliver.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.CallbackHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.events.Resource
import data.ApiService
import app.common.AppLogger
import app.common.SessionPreferences
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.data.models.network.Status
import tj.teztar.deliver.data.models.order.BaseOrder
import tj.teztar.deliver.data.models.order.BaseParentOrder
import tj.teztar.deliver.repositories.CourierStatusRepository

class OrderViewModel(
    private val orderApi: ApiService,
    private val courierStatusRepository: CourierStatusRepository,
    private val statusApi: ApiService,
    private val preferencesManager: SessionPreferences,
    private val errorParser: CallbackHolder
) :
    ViewModel() {
    private val statusMutable = MutableLiveData<Status>()
    val status: LiveData<Status>
        get() = statusMutable

    private val ordersMutable = MutableLiveData<List<BaseOrder>>()
    val orders: LiveData<List<BaseOrder>>
        get() = ordersMutable

    private val availableOrdersMutable = MutableLiveData<List<BaseParentOrder>>()
    val availableOrders: LiveData<List<BaseParentOrder>>
        get() = availableOrdersMutable

    private val errorMessageMutable = MutableLiveData<Resource<String>>()
    val errorMessage: LiveData<Resource<String>>
        get() = errorMessageMutable

    /**
     * Starts as null, becomes true after a non-empty active payload, and fetchOrdersAvailable
     * turns null into false. hasLoadedOrders compares it with == true, so null and false both mean
     * polling continues.
     */
    private val loadedOrdersFlagMutable = MutableLiveData<Boolean?>(null)
    val loadedOrdersFlag: LiveData<Boolean?>
        get() = loadedOrdersFlagMutable

    private val toastEventMutable = MutableLiveData<Resource<Unit>>()
    val toastEvent: LiveData<Resource<Unit>>
        get() = toastEventMutable

    /**
     * Set to true only by fetchOrdersAvailable when its list is empty; fetchOrdersActive only ever
     * sets it to false.
     */
    private val isEmptyMutable = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean>
        get() = isEmptyMutable

    private val refreshEventMutable = MutableLiveData<Resource<Unit>>()
    val refreshEvent: LiveData<Resource<Unit>>
        get() = refreshEventMutable

    init {
        refresh()
    }

    fun acceptParentOrder(order: BaseParentOrder) {
        val status = courierStatusRepository.status
        // Any courier status other than these three posts an error and returns before a request is
        // sent.
        if (status != tj.teztar.deliver.data.models.courier.Status.COURIER_MUST_ACCEPT_ORDER &&
            status != tj.teztar.deliver.data.models.courier.Status.COURIER_DELIVERED &&
            status != tj.teztar.deliver.data.models.courier.Status.COURIER_AVAILABLE
        ) {
            errorMessageMutable.value = Resource("Неверный статус для принятия заказа")
            return
        }

        // A single child that is not waiting for courier acceptance aborts the whole accept before
        // any network call. An empty child list passes, and the coroutine then only reloads the
        // active orders.
        if (order.orders.isNotEmpty()) {
            for (baseOrder in order.orders) {
                if (baseOrder.status != tj.teztar.deliver.data.models.order.Status.ORDER_WAITING_FOR_COURIER_TO_ACCEPT) {
                    errorMessageMutable.value = Resource("Неверный статус заказа")
                    return
                }
            }
        }

        // Children are accepted one at a time, in list order. An exception on one posts an error
        // but the loop goes on. For example, with three children where the second throws, the
        // first and third are still sent. Active orders are reloaded after every attempt, whatever
        // the outcome.
        viewModelScope.launch {
            for (baseOrder in order.orders) {
                try {
                    acceptOrder(baseOrder)
                } catch (e: Exception) {
                    val errorMessage = "Не удается обработать статус заказа"
                    errorMessageMutable.value = Resource(errorMessage)
                }
            }
            fetchOrdersActive()
        }
    }

    /**
     * A non-success HTTP reply posts an error without throwing, so the caller's catch is not
     * reached. Exceptions from the call itself propagate to acceptParentOrder.
     */
    private suspend fun acceptOrder(order: BaseOrder) {
        val status = "COURIER_ACCEPTED_ORDER"

        val putOrderStatusBody = PutOrderStatusBody(order.id, status)
        val response = orderApi.api.updateOrderStatus(putOrderStatusBody)

        if (!response.raw().isSuccessful) {
            val errorMessage = "Не удается обновить статус заказа"
            errorMessageMutable.value = Resource(errorMessage)
        }
    }

    private suspend fun fetchOrdersActive() {
        try {
            statusMutable.value = Status.LOADING

            val response = orderApi.api.getActiveOrders()
            if (!response.raw().isSuccessful) {
                // The 401 handling runs in its own coroutine. This function does not wait for it
                // and goes straight on to set ERROR and return, while the session is cleared about
                // 500 ms later.
                if (response.raw().code == 401) {
                    // Unauthorized: clear the session and notify the UI
                    viewModelScope.launch {
                        statusApi.api.getStatus()
                        delay(500)
                        preferencesManager.clearSession()
                        toastEventMutable.value = Resource(Unit)
                    }
                } else {
                    val errorMessage = errorParser.parseError(response.errorBody() as Any).message

                    errorMessageMutable.value = Resource(errorMessage)
                }
                statusMutable.value = Status.ERROR
                return
            }

            val value = response.body()!!
            // Flattens the orders of every payload entry into one list. For example, entries
            // holding 2 and 1 orders give 3.
            val orders = mutableListOf<BaseOrder>()
            for (order in value.payload) {
                orders.addAll(order.orders)
            }

            ordersMutable.value = orders
            // The flag counts payload entries, not flattened orders, so entries with empty order
            // lists still make it true.
            loadedOrdersFlagMutable.value = !value.payload.isEmpty()
            statusMutable.value = Status.SUCCESS

            // An empty payload leaves isEmpty as it was, for the available-orders fetch to decide.
            if (value.payload.isNotEmpty()) {
                isEmptyMutable.value = false
            }
        } catch (e: Exception) {
            AppLogger.instance.logException(e)

            statusMutable.value = Status.ERROR
            val errorMessage = errorParser.parseError(e).message

            errorMessageMutable.value = Resource(errorMessage)
        }
    }

    private suspend fun fetchOrdersAvailable() {
        try {
            statusMutable.value = Status.LOADING

            val response = orderApi.api.getAvailableOrders()

            if (!response.raw().isSuccessful) {
                val errorMessage = errorParser.parseError(response.errorBody() as Any).message

                errorMessageMutable.value = Resource(errorMessage)
                statusMutable.value = Status.ERROR
                return
            }

            val value = response.body()!!
            val orders = value.payload

            this.availableOrdersMutable.value = orders
            // Never overwrites true. It only turns null into false, so the flag shows that a load
            // has finished.
            if (loadedOrdersFlag.value != true) {
                loadedOrdersFlagMutable.value = false
            }
            if (orders.isEmpty()) {
                isEmptyMutable.value = true
            } else {
                isEmptyMutable.value = false
            }

            statusMutable.value = Status.SUCCESS
        } catch (e: Exception) {
            AppLogger.instance.logException(e)

            statusMutable.value = Status.ERROR
            val errorMessage = errorParser.parseError(e).message

            errorMessageMutable.value = Resource(errorMessage)
        }
    }

    // Polls available orders every minute until active orders have been loaded
    private suspend fun fetchOrdersAvailablePeriodical() {
        // The flag is checked before each fetch. The loop does not call fetchOrdersActive, so it
        // ends only when another path sets the flag true, or when viewModelScope is cancelled
        // during the delay. Each refresh that finds no active orders starts its own loop.
        while (true) {
            if (hasLoadedOrders()) {
                break
            }

            fetchOrdersAvailable()

            // 60000 ms is one minute between polls.
            delay(60000)
        }
    }

    private fun hasLoadedOrders(): Boolean {
        return loadedOrdersFlag.value == true
    }

    /**
     * Returns at once. Inside the coroutine the active orders load first, and only when the flag
     * is not true does it emit refreshEvent and start polling.
     */
    fun refresh() {
        viewModelScope.launch {
            fetchOrdersActive()

            if (!hasLoadedOrders()) {
                refreshEventMutable.value = Resource(Unit)

                fetchOrdersAvailablePeriodical()
            }
        }
    }
}
