/*
 * Converts BalanceResponse to and from a JSON object with one required payload key, and hands the
 * nested value to Moshi's Balance adapter. fromJson skips unknown keys and throws if payload is
 * null or absent. toJson throws on a null value instead of writing JSON null.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tj.teztar.deliver.data.models.Balance

internal class BalanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceResponse?>() {
    /**
     * selectName returns index 0 for payload and -1 for any key not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload")
    private val balanceAdapter: JsonAdapter<Balance> =
        moshi.adapter(Balance::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): BalanceResponse? {
        var payload: Balance? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and the value are both skipped so the reader lands on the next key,
                    // for example {"ok":true,"payload":{…}}.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If payload appears twice, the later value overwrites the earlier one.
                    payload = this.balanceAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed, so an object without payload, such as
        // {}, fails here rather than inside the loop.
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader)
        }
        return BalanceResponse(payload)
    }

    override fun toJson(writer: JsonWriter, value: BalanceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        this.balanceAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BalanceResponse)"
    }
}
