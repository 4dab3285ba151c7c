/*
 * Converts BaseOrder to and from a flat JSON object with snake_case keys such as created_at and
 * client_address. The constructor takes an adapter from Moshi for each field type. fromJson fills
 * one nullable local per field while scanning keys in any order, then builds the order after the
 * object closes. A required field fails as an unexpected null when its JSON value is null, and as
 * a missing property when its key is absent; order_products, delivery_amount and comment may be
 * absent or null. toJson writes every key in declaration order, including optional ones whose
 * value is null.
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
import tj.teztar.deliver.data.models.Client
import tj.teztar.deliver.data.models.ClientAddress
import tj.teztar.deliver.data.models.OrderProduct
import tj.teztar.deliver.data.models.Point

class BaseOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseOrder>() {

    /**
     * Positions in this list are the numbers matched in fromJson's when, so inserting or
     * reordering names means shifting those branches too.
     */
    val options: Options = Options.of("id","amount","client","status","created_at","point","client_address","order_products","delivery_amount","courier_status_in_order","comment")

    /**
     * Shared by id and created_at, which are both non-null strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "amount")

    val clientAdapter: JsonAdapter<Client> = moshi.adapter(Client::class.java,
        emptySet(), "client")

    val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java,
        emptySet(), "status")

    val pointAdapter: JsonAdapter<Point> = moshi.adapter(Point::class.java,
        emptySet(), "point")

    val clientAddressAdapter: JsonAdapter<ClientAddress> = moshi.adapter(ClientAddress::class.java,
        emptySet(), "clientAddress")

    val orderProductsAdapter: JsonAdapter<List<OrderProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderProduct::class.java),
        emptySet(), "orderProducts")

    /**
     * The boxed Float class is requested so delivery_amount can hold null, while floatAdapter
     * above decodes the required amount.
     */
    val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "deliveryAmount")

    val courierStatusInOrderAdapter: JsonAdapter<CourierStatusInOrder> =
        moshi.adapter(CourierStatusInOrder::class.java,
        emptySet(), "courierStatusInOrder")

    /**
     * Uses the same String type as stringAdapter but is kept separate because comment, unlike id,
     * accepts null.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "comment")

    /**
     * Returns a BaseOrder only after consuming the whole object; any failure throws before
     * construction.
     */
    override fun fromJson(reader: JsonReader): BaseOrder {
        var id: String? = null
        var amount: Float? = null
        var client: Client? = null
        var status: Status? = null
        var createdAt: String? = null
        var point: Point? = null
        var clientAddress: ClientAddress? = null
        var orderProducts: List<OrderProduct>? = null
        var deliveryAmount: Float? = null
        var courierStatusInOrder: CourierStatusInOrder? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key and -1 for anything else, and a
            // key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                1 -> amount = floatAdapter.fromJson(reader)
                        ?: throw unexpectedNull("amount", "amount", reader)
                2 -> client = clientAdapter.fromJson(reader)
                        ?: throw unexpectedNull("client", "client", reader)
                3 -> status = statusAdapter.fromJson(reader)
                        ?: throw unexpectedNull("status", "status", reader)
                4 -> createdAt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("createdAt", "created_at", reader)
                5 -> point = pointAdapter.fromJson(reader)
                        ?: throw unexpectedNull("point", "point", reader)
                6 -> clientAddress = clientAddressAdapter.fromJson(reader)
                        ?: throw unexpectedNull("clientAddress", "client_address", reader)
                // There is no null check here, so a null or absent order_products both leave the
                // list null.
                7 -> orderProducts = orderProductsAdapter.fromJson(reader)
                8 -> deliveryAmount = nullableFloatAdapter.fromJson(reader)
                9 -> courierStatusInOrder = courierStatusInOrderAdapter.fromJson(reader)
                        ?: throw unexpectedNull("courierStatusInOrder", "courier_status_in_order", reader)
                10 -> comment = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed so that an unknown key's name and value are consumed
                    // together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis checks run in parameter order, so when several required keys are absent the
        // error names the first one, id before amount.
        return BaseOrder(
            id = id ?: throw missingProperty("id", "id", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            client = client ?: throw missingProperty("client", "client", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
            point = point ?: throw missingProperty("point", "point", reader),
            clientAddress = clientAddress ?: throw missingProperty("clientAddress", "client_address", reader),
            orderProducts = orderProducts,
            deliveryAmount = deliveryAmount,
            courierStatusInOrder = courierStatusInOrder ?: throw missingProperty("courierStatusInOrder", "courier_status_in_order", reader),
            comment = comment
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseOrder?) {
        // A null order cannot be written directly; callers must wrap this adapter with nullSafe,
        // as the message says.
        if(value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer,value.id)
        writer.name("amount")
        floatAdapter.toJson(writer,value.amount)
        writer.name("client")
        clientAdapter.toJson(writer,value.client)
        writer.name("status")
        statusAdapter.toJson(writer,value.status)
        writer.name("created_at")
        stringAdapter.toJson(writer,value.createdAt)
        writer.name("point")
        pointAdapter.toJson(writer,value.point)
        writer.name("client_address")
        clientAddressAdapter.toJson(writer,value.clientAddress)
        writer.name("order_products")
        // Optional fields are still written with their key, and a null value is passed to the
        // field adapter as it is.
        orderProductsAdapter.toJson(writer,value.orderProducts)
        writer.name("delivery_amount")
        nullableFloatAdapter.toJson(writer,value.deliveryAmount)
        writer.name("courier_status_in_order")
        courierStatusInOrderAdapter.toJson(writer,value.courierStatusInOrder)
        writer.name("comment")
        nullableStringAdapter.toJson(writer,value.comment)
        writer.endObject()
    }

    /**
     * This text appears when the adapter itself is printed, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseOrder)"
    }
}
