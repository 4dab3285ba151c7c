package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

/**
 * This is the only order model with delivery_amount, and its adapter requires that key.
 */
@JsonClass(generateAdapter = true)
data class Order(
    val id: String,
    val amount: Float,
    val deliveryAmount: Float,
    val client: Client,
    val status: String,
    val createdAt: String,
    val point: Point,
    val clientAddress: ClientAddress
)
