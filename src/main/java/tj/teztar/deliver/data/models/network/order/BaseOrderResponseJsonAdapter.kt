/*
 * Reads and writes BaseOrderResponse as a JSON object whose only recognised key is payload.
 * Decoding walks the object once and hands the payload value to the List<BaseParentOrder> adapter
 * that Moshi supplies. Every other key is skipped, and the response is built only after the object
 * is closed. Encoding always emits exactly the payload key.
 */
package tj.teztar.deliver.data.models.network.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import tj.teztar.deliver.data.models.order.BaseParentOrder

class BaseOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseOrderResponse>() {

    /**
     * Index 0 here is the case 0 branch in fromJson.
     */
    val options: Options = Options.of("payload")

    val payloadAdapter: JsonAdapter<List<BaseParentOrder>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BaseParentOrder::class.java
        ),
        emptySet(),
        "payload"
    )

    override fun fromJson(reader: JsonReader): BaseOrderResponse {
        var payload: List<BaseParentOrder>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for payload fails at once, and a repeated payload key keeps its last
                // value.
                0 -> payload = payloadAdapter.fromJson(reader)
                    ?: throw unexpectedNull("payload", "payload", reader)

                -1 -> {
                    // Unknown names must be skipped together with their values, or the reader
                    // would be left in the middle of a pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no payload key reaches here with null and fails as a missing property.
        return BaseOrderResponse(
            payload = payload ?: throw missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseOrderResponse)"
}
