/*
 * Parses and writes the outer OTP-check response, an object whose "payload" key holds a nested
 * object. The nested part is handed to the Payload adapter obtained from Moshi, so the nonce is
 * parsed there and any error it raises surfaces through this call. A missing or null payload fails
 * the whole read, and unknown keys at this level are skipped.
 */
package tj.teztar.deliver.data.models.network.forgot.password

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordCheckOtpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForgotPasswordCheckOtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  /**
   * Resolved once at construction, so the Moshi instance must already be able to supply an adapter
   * for Payload.
   */
  private val payloadAdapter: JsonAdapter<ForgotPasswordCheckOtpResponse.Payload> =
      moshi.adapter(ForgotPasswordCheckOtpResponse.Payload::class.java, emptySet(), "payload")

  override fun fromJson(reader: JsonReader): ForgotPasswordCheckOtpResponse {
    var payload: ForgotPasswordCheckOtpResponse.Payload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForgotPasswordCheckOtpResponse(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForgotPasswordCheckOtpResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ForgotPasswordCheckOtpResponse)"
}
