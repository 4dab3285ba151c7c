/*
 * Converts OrdersAvailable to and from a JSON object keyed id and orders, passing each value to an
 * adapter resolved from the given Moshi at construction. fromJson accepts the keys in any order,
 * fills nullable locals, and constructs the result after endObject. toJson writes both keys in a
 * fixed order.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrdersAvailableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersAvailable>() {
    /**
     * Positions 0 and 1 are the codes selectName returns, and the when in fromJson depends on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orders")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id")

    private val listAdapter: JsonAdapter<List<OrderAvailable>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        OrderAvailable::class.java), emptySet(), "orders")

    override fun fromJson(reader: JsonReader): OrdersAvailable {
        var id: String? = null
        var orders: List<OrderAvailable>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // If a key repeats, the later value replaces the earlier one.
                1 -> orders = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrdersAvailable(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orders = orders ?: throw Util.missingProperty("orders", "orders", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrdersAvailable?) {
        // Null is rejected rather than written; callers that need null output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("orders")
        listAdapter.toJson(writer, value.orders)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OrdersAvailable").append(')')
    }
}
