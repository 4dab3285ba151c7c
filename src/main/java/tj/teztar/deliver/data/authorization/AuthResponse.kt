/*
 * Login response body: a required payload plus an optional error text.
 */
package tj.teztar.deliver.data.authorization

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    val payload: LoginPayload,
    val error: String?
)
