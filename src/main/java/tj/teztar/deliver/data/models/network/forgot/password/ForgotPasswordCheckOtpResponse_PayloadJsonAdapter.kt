/*
 * Reads and writes the inner payload object with its single string key "nonce". Its result is the
 * value the outer response holds as payload, so a failure here aborts that outer read too. Unknown
 * keys next to nonce are skipped, and the nonce must be a non-null string.
 */
package tj.teztar.deliver.data.models.network.forgot.password

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordCheckOtpResponse_PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForgotPasswordCheckOtpResponse.Payload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nonce")

  private val nonceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nonce")

  override fun fromJson(reader: JsonReader): ForgotPasswordCheckOtpResponse.Payload {
    var nonce: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"nonce":null} throws here, {} reaches the missing-property check below, and
        // {"nonce":"a","x":1} yields nonce "a".
        0 -> nonce = nonceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce", "nonce",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForgotPasswordCheckOtpResponse.Payload(
        nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ForgotPasswordCheckOtpResponse.Payload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nonce")
    nonceAdapter.toJson(writer, value.nonce)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ForgotPasswordCheckOtpResponse.Payload)"
}
