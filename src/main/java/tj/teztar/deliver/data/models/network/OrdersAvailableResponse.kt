/*
 * Holds the decoded list of available orders under the JSON key payload.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.OrdersAvailable

@JsonClass(generateAdapter = true)
data class OrdersAvailableResponse(
    val payload: List<OrdersAvailable>
)
