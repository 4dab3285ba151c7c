/*
 * Envelope that carries a list of OrdersActive under payload; an empty list is allowed.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.OrdersActive

@JsonClass(generateAdapter = true)
data class OrdersActiveResponse(
    val payload: List<OrdersActive>
)
