/*
 * Serializes LocationSetBody as a JSON object with three required string keys, using one shared
 * String adapter for all of them. fromJson walks the keys in any order, ignores unknown ones, and
 * rejects a JSON null for any field at once. After the object closes, it checks each field for
 * absence. toJson always writes the three keys in declaration order.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocationSetBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LocationSetBody?>() {
    /**
     * The indices 0, 1 and 2 come from this order and must match the branches in fromJson, so
     * reordering here without changing those branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "name")
    /**
     * A single String adapter handles all three fields, so numeric JSON such as 38.5 is not turned
     * into the string "38.5" by this class.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): LocationSetBody? {
        var latitude: String? = null
        var longitude: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys such as "accuracy" are skipped name and value together.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated latitude key overwrites the earlier value.
                    latitude = this.stringAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }

                1 -> {
                    longitude = this.stringAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }

                2 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so {"name":"x"} reports latitude as missing, not
        // longitude.
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader)
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        return LocationSetBody(latitude, longitude, name)
    }

    override fun toJson(writer: JsonWriter, value: LocationSetBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed: latitude, longitude, name.
        writer.beginObject()
        writer.name("latitude")
        this.stringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.stringAdapter.toJson(writer, value.longitude)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationSetBody)"
    }
}
