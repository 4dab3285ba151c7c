/*
 * Holds the seven required fields of an available order; OrderAvailableJsonAdapter maps them to
 * JSON keys.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAvailable (
    val id : String,
    val amount : Float,
    val client : Client,
    val createdAt : String,
    val point : Point,
    val clientAddress : ClientAddress,
    val status : String
)
