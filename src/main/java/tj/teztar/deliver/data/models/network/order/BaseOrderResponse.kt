/*
 * Wraps the payload list of parent orders carried by an order response.
 */
package tj.teztar.deliver.data.models.network.order

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.order.BaseParentOrder

@JsonClass(generateAdapter = true)
class BaseOrderResponse(
    val payload: List<BaseParentOrder>
)
