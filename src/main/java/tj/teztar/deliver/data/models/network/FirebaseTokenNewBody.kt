/*
 * Request body that holds one required token string.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseTokenNewBody(
    val token: String
)
