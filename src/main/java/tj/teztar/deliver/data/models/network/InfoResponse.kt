/*
 * Envelope that carries one Info object under the key payload.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.Info

@JsonClass(generateAdapter = true)
data class InfoResponse(
    val payload: Info
)
