/*
 * Maps OrdersActiveResponse to and from a JSON object whose only required key, payload, holds an
 * array of OrdersActive. The list adapter is built once in init from a parameterized type, and
 * both directions use it. Reading skips unknown keys and throws on a null or missing payload.
 * Writing throws on a null response.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tj.teztar.deliver.data.models.OrdersActive

internal class OrdersActiveResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrdersActiveResponse?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")
    /**
     * Declared without an initializer and assigned in init, because the parameterized list type
     * has to be built before the adapter is looked up.
     */
    private val listAdapter: JsonAdapter<List<OrdersActive>>

    init {
        // MutableList::class.java is java.util.List, so this type matches the List<OrdersActive>
        // payload field.
        val listType = Types.newParameterizedType(
            MutableList::class.java,
            OrdersActive::class.java
        )
        this.listAdapter = moshi.adapter(listType, emptySet(), "payload")
    }

    override fun fromJson(reader: JsonReader): OrdersActiveResponse? {
        var payload: List<OrdersActive>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown top-level keys are skipped; only payload is read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An empty array, as in {"payload":[]}, gives an empty list and passes; only a
                    // JSON null is rejected.
                    payload = this.listAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A response with no payload key at all, as opposed to an empty array, fails here.
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader)
        }
        return OrdersActiveResponse(payload)
    }

    override fun toJson(writer: JsonWriter, value: OrdersActiveResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        // The whole list is written as one JSON array under payload.
        this.listAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrdersActiveResponse)"
    }
}
