/*
 * Reads and writes BaseParentOrder as a JSON object with id and orders, decoding each element of
 * orders through the BaseOrder adapter that Moshi supplies. Both keys are required: a null value
 * fails while reading, and an absent key fails once the object ends. Unknown keys are skipped.
 */
package tj.teztar.deliver.data.models.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BaseParentOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseParentOrder>() {

    /**
     * Index 0 is id and index 1 is orders in fromJson's when.
     */
    val options: Options = Options.of("id","orders")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    val ordersAdapter: JsonAdapter<List<BaseOrder>> = moshi.adapter(Types.newParameterizedType(List::class.java, BaseOrder::class.java),
        emptySet(), "orders")

    override fun fromJson(reader: JsonReader): BaseParentOrder {
        var id: String? = null
        var orders: List<BaseOrder>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                // An empty orders array is accepted and yields an empty list.
                1 -> orders = ordersAdapter.fromJson(reader)
                        ?: throw unexpectedNull("orders", "orders", reader)
                -1 -> {
                    // The name and value are skipped together to keep the reader aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseParentOrder(
            id = id ?: throw missingProperty("id", "id", reader),
            orders = orders ?: throw missingProperty("orders", "orders", reader)
        )
    }

    /**
     * Writes id and then orders; a null parent throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: BaseParentOrder?) {
        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer,value.id)
        writer.name("orders")
        ordersAdapter.toJson(writer,value.orders)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseParentOrder)"
    }
}
