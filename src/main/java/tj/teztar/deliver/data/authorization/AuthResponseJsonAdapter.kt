/*
 * Converts AuthResponse to and from JSON with Moshi, field by field. fromJson walks the object
 * keys, matches each one against options by index, and hands the value to payloadAdapter for the
 * nested LoginPayload or to errorAdapter for the error text. toJson writes both keys in a fixed
 * order.
 */
package tj.teztar.deliver.data.authorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AuthResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthResponse>() {
  val options: Options = Options.of("payload", "error")

  val payloadAdapter: JsonAdapter<LoginPayload> =
      moshi.adapter(LoginPayload::class.java, emptySet(), "payload")

  val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  override fun fromJson(reader: JsonReader): AuthResponse? {
    var payload: LoginPayload? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 for payload and 1 for error, or -1 for
      // any other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> payload = payloadAdapter.fromJson(reader) ?: throw unexpectedNull("payload", "payload",
            reader)
        // There is no null check here, so an explicit null and an absent error key both yield a
        // null error.
        1 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthResponse(
        payload = payload ?: throw missingProperty("payload", "payload", reader),
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthResponse)"
}
