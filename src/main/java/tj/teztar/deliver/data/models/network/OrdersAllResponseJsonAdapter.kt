/*
 * Reads and writes the orders wrapper object, whose single "payload" key holds a list of Order
 * values handled by a list adapter taken from the Moshi instance. fromJson walks the object's
 * keys, keeps the payload and discards every other key. It builds the response only if a non-null
 * payload was seen; toJson writes that one key back.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tj.teztar.deliver.data.models.Order

class OrdersAllResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrdersAllResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val payloadAdapter: JsonAdapter<List<Order>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
      "payload")

  override fun fromJson(reader: JsonReader): OrdersAllResponse {
    var payload: List<Order>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "payload" appears twice, the later value overwrites the earlier one, while an explicit
      // null fails at once rather than waiting for the end of the object.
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
    return OrdersAllResponse(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrdersAllResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrdersAllResponse)"
}
