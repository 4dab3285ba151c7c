/*
 * Order record with id, client, amount, creation time, point, client address and status.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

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
