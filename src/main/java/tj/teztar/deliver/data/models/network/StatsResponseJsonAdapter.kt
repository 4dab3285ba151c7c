/*
 * Converts StatsResponse to and from a JSON object carrying a single Stats value under "payload",
 * and hands the nested object to the Stats adapter from the supplied Moshi. Reading requires that
 * key to be present and non-null. Other keys are dropped, so writing a parsed value back yields
 * only the payload key.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tj.teztar.deliver.data.models.Stats

class StatsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val payloadAdapter: JsonAdapter<Stats> = moshi.adapter(Stats::class.java, emptySet(),
      "payload")

  override fun fromJson(reader: JsonReader): StatsResponse {
    var payload: Stats? = null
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
    return StatsResponse(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StatsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has exactly one key, even when the parsed input carried extra ones.
    writer.beginObject()
    writer.name("payload")
    payloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StatsResponse)"
}
