/*
 * Sends the chosen status of the selected order to the API and posts a parsed message to
 * errorEvent when the response fails or the call throws. orderStatusEvent fires after every
 * attempt, whether it succeeded, failed or threw.
 */
package tj.teztar.deliver.ui.home

import androidx.lifecycle.viewModelScope
import app.events.Resource
import app.home.HomeViewModel
import app.common.CallbackHolder
import kotlinx.coroutines.launch
import tj.teztar.deliver.data.models.courier.Status
import tj.teztar.deliver.data.models.network.PutOrderStatusBody

fun HomeViewModel.onOrderStatusSelected(status: Status) {
    viewModelScope.launch {
        try {
            // With no selected order, the !! throws NullPointerException, which the catch turns
            // into an error message like any other failure.
            val order = selectedOrder.value!!
            val response = orderRepository.api.updateOrderStatus(PutOrderStatusBody(order.id, status.name))
            if (!response.isSuccessful) {
                errorEvent.value = Resource(CallbackHolder.parseError(errorParser, response.errorBody() as Any).message)
            }
        } catch (e: Exception) {
            val message = CallbackHolder.parseError(errorParser, e).message
            errorEvent.value = Resource(message)
        }
        orderStatusEvent.value = Resource(Unit)
    }
}
