/*
 * Login request body with phone and password, declared as a plain class rather than a data class.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginBody(
    val phone: String,
    val password: String
)
