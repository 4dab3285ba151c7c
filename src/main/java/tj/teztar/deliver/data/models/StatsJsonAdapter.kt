/*
 * Parses and writes Stats using snake_case JSON keys; the cancelled count is stored under
 * count_of_canceled_orders, spelled with one l. The two Int fields share one Int adapter, and
 * income uses a Float adapter; both are resolved from the given Moshi at construction. fromJson
 * reads the keys in any order into nullable locals, then builds Stats after endObject, failing on
 * any JSON null or absent key.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Stats>() {
    /**
     * Index 0 is the cancelled count, 1 the delivered count and 2 the income; the when in fromJson
     * depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count_of_canceled_orders",
    "count_of_delivered_orders", "income_amount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countOfCancelledOrders")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "incomeAmount")

    override fun fromJson(reader: JsonReader): Stats {
        var countOfCancelledOrders: Int? = null
        var countOfDeliveredOrders: Int? = null
        var incomeAmount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key named count_of_cancelled_orders, with two l's, matches nothing and is
                // skipped, which leaves this field missing.
                0 -> countOfCancelledOrders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countOfCancelledOrders", "count_of_canceled_orders", reader)
                1 -> countOfDeliveredOrders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countOfDeliveredOrders", "count_of_delivered_orders", reader)
                // Income is parsed as a Float, so large or fractional amounts keep only single
                // precision.
                2 -> incomeAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incomeAmount", "income_amount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with all three keys set to 3, 10 and 12.5 yields Stats(3, 10, 12.5f);
        // if income_amount is dropped, missingProperty is thrown.
        return Stats(
            countOfCancelledOrders = countOfCancelledOrders ?: throw Util.missingProperty("countOfCancelledOrders", "count_of_canceled_orders", reader),
            countOfDeliveredOrders = countOfDeliveredOrders ?: throw Util.missingProperty("countOfDeliveredOrders", "count_of_delivered_orders", reader),
            incomeAmount = incomeAmount ?: throw Util.missingProperty("incomeAmount", "income_amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Stats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count_of_canceled_orders")
        intAdapter.toJson(writer, value.countOfCancelledOrders)
        writer.name("count_of_delivered_orders")
        intAdapter.toJson(writer, value.countOfDeliveredOrders)
        writer.name("income_amount")
        floatAdapter.toJson(writer, value.incomeAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Stats").append(')')
    }
}
