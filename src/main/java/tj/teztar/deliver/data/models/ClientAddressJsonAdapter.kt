/*
 * Converts ClientAddress to and from a JSON object with keys address_id and address. A String
 * adapter handles the id and an Address adapter handles the nested object, both taken from the
 * supplied Moshi. Reading accepts the keys in any order, skips unknown ones and throws if either
 * value is null or absent. Writing emits both keys, id first.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ClientAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientAddress>() {
  /**
   * Each name's position is the index selectName returns, so the when branches below depend on
   * this order.
   */
  private val options: Options = Options.of("address_id", "address")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  public override fun fromJson(reader: JsonReader): ClientAddress {
    var id: String? = null
    var address: Address? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "address_id",
            reader)
        1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Presence checks run only after endObject. A missing key is reported through missingProperty
    // here, while an explicit null has already failed inside the loop.
    reader.endObject()
    return ClientAddress(
        id = id ?: throw Util.missingProperty("id", "address_id", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClientAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ClientAddress)"
}
