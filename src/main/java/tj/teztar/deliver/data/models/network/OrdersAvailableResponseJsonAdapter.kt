/*
 * Converts between JSON and OrdersAvailableResponse, an object whose only recognized key,
 * "payload", maps to a list of OrdersAvailable. fromJson matches each key against the options
 * table and hands a matched value to the list adapter, which parses each element. toJson writes
 * the same single key back.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tj.teztar.deliver.data.models.OrdersAvailable

class OrdersAvailableResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrdersAvailableResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val payloadAdapter: JsonAdapter<List<OrdersAvailable>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrdersAvailable::class.java),
      emptySet(), "payload")

  override fun fromJson(reader: JsonReader): OrdersAvailableResponse {
    var payload: List<OrdersAvailable>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so the name must be skipped
          // before its value to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing payload is caught only after the whole object is read, so {"other":1} is consumed
    // fully and then fails here.
    return OrdersAvailableResponse(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrdersAvailableResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrdersAvailableResponse)"
}
