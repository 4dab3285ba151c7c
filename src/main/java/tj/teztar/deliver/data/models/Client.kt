/*
 * Client record of id, name and phone, each a required string.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Client(
    val id: String,
    val name: String,
    val phone: String,
)
