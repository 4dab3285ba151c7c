/*
 * Response holding a nested payload object whose one required field is the nonce string.
 */
package tj.teztar.deliver.data.models.network.forgot.password

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordCheckOtpResponse(
    val payload: Payload
) {
    @JsonClass(generateAdapter = true)
    data class Payload(
        val nonce: String
    )
}
