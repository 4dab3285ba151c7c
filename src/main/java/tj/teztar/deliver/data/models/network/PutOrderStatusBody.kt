/*
 * Request body pairing an optional order id with a required status string.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PutOrderStatusBody(
    val id: String?,
    val status: String
)
