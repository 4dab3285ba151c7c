package tj.teztar.deliver.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsed through OrderJsonAdapter, which reads delivery_amount, created_at and client_address; the
 * other keys are the property names.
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
