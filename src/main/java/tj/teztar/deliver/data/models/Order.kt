package tj.teztar.deliver.data.models

import moshi.Json
import moshi.JsonClass

/**
 * Only delivery_amount is renamed; createdAt, clientAddress and the rest use their Kotlin names as
 * JSON keys.
 */
@JsonClass(generateAdapter = true)
data class Order(
    val id: String,
    val amount: Float,
    @Json(name = "delivery_amount") val deliveryAmount: Float,
    val client: Client,
    val status: String,
    val createdAt: String,
    val point: Point,
    val clientAddress: ClientAddress,
)
