/*
 * Envelope that carries one BaseOrder under the key payload.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.order.BaseOrder

@JsonClass(generateAdapter = true)
data class OrderInfoResponse(
    val payload: BaseOrder
)
