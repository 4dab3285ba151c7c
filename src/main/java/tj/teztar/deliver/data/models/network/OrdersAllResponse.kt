package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.order.BaseOrder

/**
 * Same shape as OrdersActiveResponse but holds BaseOrder items; payload must be present and
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class OrdersAllResponse(
    val payload: List<BaseOrder>
)
