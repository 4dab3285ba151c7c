/*
 * Serializes Point as a JSON object with id, name and address, and parses it back. Both string
 * fields share one String adapter. The nested address goes through an Address adapter from the
 * supplied Moshi, so that adapter's rules apply inside it. fromJson gathers values by key index
 * and then builds Point, throwing on any null or absent field.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PointJsonAdapter(moshi: Moshi) : JsonAdapter<Point>() {
    /**
     * Indexes 0 to 2 map to id, name and address in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): Point {
        var id: String? = null
        var name: String? = null
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                -1 -> {
                    // Keys outside the three known names are consumed together with their values
                    // and do not affect the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"1","name":"A"} with no address reaches here with address still null, so
        // missingProperty is thrown for address.
        return Point(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Point?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Point").append(')')
    }
}
