/*
 * Converts OrderInfoResponse to and from a JSON object with one required payload key, and hands
 * the order to Moshi's BaseOrder adapter. Unknown keys are skipped. A null or missing payload
 * throws. Writing a null response throws rather than emitting null.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tj.teztar.deliver.data.models.order.BaseOrder

internal class OrderInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoResponse?>() {
    /**
     * Only payload is recognised, as index 0; all other names come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload")
    private val orderAdapter: JsonAdapter<BaseOrder> =
        moshi.adapter(BaseOrder::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): OrderInfoResponse? {
        var payload: BaseOrder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value moves the reader to the next pair, so
                    // unknown keys around payload do no harm.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Any error in the nested order JSON comes from the BaseOrder adapter; only a
                    // JSON null is caught here.
                    payload = this.orderAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This checks for absence after the object is fully read, so {"status":"ok"} fails here.
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader)
        }
        return OrderInfoResponse(payload)
    }

    override fun toJson(writer: JsonWriter, value: OrderInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        this.orderAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderInfoResponse)"
    }
}
