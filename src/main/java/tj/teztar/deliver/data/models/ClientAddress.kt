package tj.teztar.deliver.data.models

import moshi.Json
import moshi.JsonClass

/**
 * The id is read from and written to the JSON key "address_id".
 */
@JsonClass(generateAdapter = true)
data class ClientAddress(
    @Json(name = "address_id") val id: String,
    val address: Address
)
