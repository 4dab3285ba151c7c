/*
 * Maps InfoResponse to and from a JSON object whose only required key is payload, and passes the
 * nested value to Moshi's Info adapter. Reading ignores other keys and throws if payload is null
 * or missing. Writing requires a non-null value.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tj.teztar.deliver.data.models.Info

internal class InfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InfoResponse?>() {
    /**
     * payload is option 0; any other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload")
    private val infoAdapter: JsonAdapter<Info> = moshi.adapter(Info::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): InfoResponse? {
        var payload: Info? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The value must be skipped together with its name, or the next selectName
                    // would read a value where it expects a name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null payload comes back as null and is rejected at once; a repeated
                    // key keeps the last value.
                    payload = this.infoAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so an object that has no payload key fails here.
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader)
        }
        return InfoResponse(payload)
    }

    override fun toJson(writer: JsonWriter, value: InfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        this.infoAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InfoResponse)"
    }
}
