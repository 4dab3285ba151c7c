package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.Order

/**
 * Same shape as OrdersActiveResponse but holds Order items; payload must be present and
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class OrdersAllResponse(
    val payload: List<Order>
)
