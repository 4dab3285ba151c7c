/*
 * Serialises Order to and from JSON with Moshi. Order has eight required keys, including
 * "delivery_amount" next to "amount". fromJson collects each value into a nullable local, choosing
 * the local by the index that selectName returns. It rejects explicit nulls immediately and
 * missing keys once the object is closed. toJson writes all eight keys in the order listed in
 * options. The delegate adapters are resolved once, in the constructor, and reused on every call.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class Order (
 *   public val id : String,
 *   public val amount : Float,
 *   public val deliveryAmount : Float,
 *   public val client : Client,
 *   public val status : String,
 *   public val createdAt : String,
 *   public val point : Point,
 *   public val clientAddress : ClientAddress,
 * )
 * ```
 */
public class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
  /**
   * There are eight names, indexed 0 to 7. "delivery_amount" is index 2, so "client" and
   * everything after it sit one place later than in OrderAvailableJsonAdapter. The when branches
   * below must follow this numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "amount",
      "delivery_amount",
      "client",
      "status",
      "created_at",
      "point",
      "client_address"
      )

  /**
   * Serves id, status and createdAt alike. The "id" argument only labels Moshi lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Both amount and deliveryAmount are decoded and encoded through this single primitive float
   * adapter.
   */
  private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  private val clientAdapter: JsonAdapter<Client> = moshi.adapter(Client::class.java, emptySet(),
      "client")

  private val pointAdapter: JsonAdapter<Point> = moshi.adapter(Point::class.java, emptySet(), "point")

  private val clientAddressAdapter: JsonAdapter<ClientAddress> =
      moshi.adapter(ClientAddress::class.java, emptySet(), "clientAddress")

  /**
   * Input such as {"amount":5,"id":"x"} is accepted in either key order. A key given twice keeps
   * its last value. A key with a null value throws immediately, while a missing key throws after
   * endObject.
   */
  public override fun fromJson(reader: JsonReader): Order {
    var id: String? = null
    var amount: Float? = null
    var deliveryAmount: Float? = null
    var client: Client? = null
    var status: String? = null
    var createdAt: String? = null
    var point: Point? = null
    var clientAddress: ClientAddress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          amount = amountAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        // Reuses amountAdapter, but its null error names deliveryAmount and "delivery_amount", so
        // a failure points at the right key.
        2 -> {
          deliveryAmount = amountAdapter.fromJson(reader)
          if (deliveryAmount == null) {
            throw Util.unexpectedNull("deliveryAmount", "delivery_amount", reader)
          }
        }
        3 -> {
          client = clientAdapter.fromJson(reader)
          if (client == null) {
            throw Util.unexpectedNull("client", "client", reader)
          }
        }
        4 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        5 -> {
          createdAt = stringAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
        }
        6 -> {
          point = pointAdapter.fromJson(reader)
          if (point == null) {
            throw Util.unexpectedNull("point", "point", reader)
          }
        }
        7 -> {
          clientAddress = clientAddressAdapter.fromJson(reader)
          if (clientAddress == null) {
            throw Util.unexpectedNull("clientAddress", "client_address", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the name and its value, so extra keys do not break the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the eight values is still null, missingProperty is thrown. The first missing value
    // in argument order is the one reported.
    var result = Order(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        deliveryAmount = deliveryAmount ?: throw Util.missingProperty("deliveryAmount", "delivery_amount", reader),
        client = client ?: throw Util.missingProperty("client", "client", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        point = point ?: throw Util.missingProperty("point", "point", reader),
        clientAddress = clientAddress ?: throw Util.missingProperty("clientAddress", "client_address", reader)
    )
      return result
  }

  /**
   * Throws on null instead of writing a JSON null; nullSafe() provides that behaviour.
   */
  public override fun toJson(writer: JsonWriter, value_: Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    // Written with the same float adapter as amount.
    writer.name("delivery_amount")
    amountAdapter.toJson(writer, value_.deliveryAmount)
    writer.name("client")
    clientAdapter.toJson(writer, value_.client)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("point")
    pointAdapter.toJson(writer, value_.point)
    writer.name("client_address")
    clientAddressAdapter.toJson(writer, value_.clientAddress)
    writer.endObject()
  }

  /**
   * 27 = 21 + 5 + 1 characters in "GeneratedJsonAdapter(Order)".
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Order").append(')')
  }
}
