/*
 * Holds the courier's status for one order, read from the courier_status key.
 */
package tj.teztar.deliver.data.models.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.courier.Status as CourierStatus

@JsonClass(generateAdapter = true)
data class CourierStatusInOrder(
    @Json(name = "courier_status")
    val status: CourierStatus
)
