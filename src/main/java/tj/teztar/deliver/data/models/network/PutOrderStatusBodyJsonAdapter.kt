/*
 * Maps PutOrderStatusBody to and from a JSON object with the keys "id" and "status", both read and
 * written through one shared String adapter. In fromJson the index from selectName follows the
 * order of the options table, so 0 is id and 1 is status. Status must be present and non-null,
 * while id is passed through as read.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PutOrderStatusBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PutOrderStatusBody>() {
  /**
   * The name order here fixes the indices tested in fromJson, so reordering these names means
   * swapping the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): PutOrderStatusBody {
    var id: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The id may be null or absent, as the model allows and toJson writes.
        0 -> id = stringAdapter.fromJson(reader)
        // For example {"id":"7","status":null} fails here, while {"id":"7"} fails later at the
        // missing-status check.
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PutOrderStatusBody(
        id = id,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PutOrderStatusBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PutOrderStatusBody)"
}
