/*
 * Reads and writes FirebaseTokenNewBody as a JSON object with a single token string. Unknown keys
 * are ignored, and a null or missing token throws. Writing a null body throws, and the message
 * points callers to nullSafe().
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FirebaseTokenNewBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseTokenNewBody?>() {
    /**
     * Index 0 is token; every other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): FirebaseTokenNewBody? {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both parts keeps the reader aligned, so {"extra":1,"token":"a"}
                    // still parses to token "a".
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The String adapter returns null for a JSON null, and that case is rejected
                    // here instead of being stored.
                    token = this.stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A body with no token key, such as {}, gets past the loop and fails at this check.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        return FirebaseTokenNewBody(token)
    }

    override fun toJson(writer: JsonWriter, value: FirebaseTokenNewBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FirebaseTokenNewBody)"
    }
}
