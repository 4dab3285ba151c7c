/*
 * Converts Address to and from JSON with four required string keys: id, latitude, longitude and
 * name. One String adapter, stringAdapter, serves all four fields, so the when branches differ
 * only in which local they fill. fromJson rejects a null for any key and throws if any key is
 * absent once the object closes. toJson writes the keys in declaration order.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Address>() {
  val options: Options = Options.of("id", "latitude", "longitude",
      "name")

  /**
   * The "id" argument is only a field label; the same instance also reads latitude, longitude and
   * name.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): Address? {
    var id: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // Coordinates stay strings; Moshi's string adapter also accepts a JSON number, so a
        // latitude of 38.5 arrives as "38.5".
        1 -> latitude = stringAdapter.fromJson(reader) ?: throw unexpectedNull("latitude", "latitude",
            reader)
        2 -> longitude = stringAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "longitude", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so when several keys are absent the error names id first,
    // then latitude, and so on.
    return Address(
        id = id ?: throw missingProperty("id", "id", reader),
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("latitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
