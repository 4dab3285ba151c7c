/*
 * Pairs an address with its id, which is read from the JSON key address_id.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientAddress(
    @Json(name = "address_id") val id: String,
    val address: Address
)
