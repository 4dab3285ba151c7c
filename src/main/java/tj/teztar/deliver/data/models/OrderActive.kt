package tj.teztar.deliver.data.models

import moshi.JsonClass

/**
 * Has the same fields as Order except deliveryAmount, and every JSON key matches its property
 * name.
 */
@JsonClass(generateAdapter = true)
data class OrderActive(
    val id: String,
    val client: Client,
    val amount: Float,
    val createdAt: String,
    val point: Point,
    val clientAddress: ClientAddress,
    val status: String
)
