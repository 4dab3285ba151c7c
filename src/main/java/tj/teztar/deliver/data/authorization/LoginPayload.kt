/*
 * Carries the single token string returned inside a login response.
 */
package tj.teztar.deliver.data.authorization

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginPayload(
    val token: String
)
