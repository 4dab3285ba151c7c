/*
 * Converts OrderActive objects to and from Moshi JSON objects. It maps the keys "created_at" and
 * "client_address" to camelCase properties. fromJson reads the object one key at a time and
 * matches each name against options by its index. It decodes each value with one of the delegate
 * adapters, which are built once in the constructor. It creates the OrderActive only after the
 * closing brace, once all seven values are known. toJson writes the same seven keys in a fixed
 * order through the same delegates.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class OrderActive (
 *   public val id : String,
 *   public val client : Client,
 *   public val amount : Float,
 *   public val createdAt : String,
 *   public val point : Point,
 *   public val clientAddress : ClientAddress,
 *   public val status : String,
 * )
 * ```
 */
public class OrderActiveJsonAdapter(moshi: Moshi) : JsonAdapter<OrderActive>() {
  /**
   * The position of a name in this list is the index that selectName returns, and the when
   * branches in fromJson depend on it. For example, "created_at" is index 3, so branch 3 fills
   * createdAt. Reordering or inserting a name here without renumbering those branches sends values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "client",
      "amount",
      "created_at",
      "point",
      "client_address",
      "status"
      )

  /**
   * One String adapter serves id, createdAt and status. The last argument only names the property
   * in Moshi's lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val clientAdapter: JsonAdapter<Client> = moshi.adapter(Client::class.java, emptySet(),
      "client")

  /**
   * javaPrimitiveType requests the primitive float adapter, which matches the non-null amount
   * property.
   */
  private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  private val pointAdapter: JsonAdapter<Point> = moshi.adapter(Point::class.java, emptySet(), "point")

  private val clientAddressAdapter: JsonAdapter<ClientAddress> =
      moshi.adapter(ClientAddress::class.java, emptySet(), "clientAddress")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. A key present
   * as JSON null fails at once with unexpectedNull. A key that never appears fails later with
   * missingProperty, so the two errors tell a null value apart from an absent one.
   */
  public override fun fromJson(reader: JsonReader): OrderActive {
    var amount: Float? = null
    var id: String? = null
    var createdAt: String? = null
    var status: String? = null
    var client: Client? = null
    var clientAddress: ClientAddress? = null
    var point: Point? = null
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
          client = clientAdapter.fromJson(reader)
          if (client == null) {
            throw Util.unexpectedNull("client", "client", reader)
          }
        }
        2 -> {
          amount = amountAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        3 -> {
          createdAt = stringAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
        }
        4 -> {
          point = pointAdapter.fromJson(reader)
          if (point == null) {
            throw Util.unexpectedNull("point", "point", reader)
          }
        }
        5 -> {
          clientAddress = clientAddressAdapter.fromJson(reader)
          if (clientAddress == null) {
            throw Util.unexpectedNull("clientAddress", "client_address", reader)
          }
        }
        6 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so extra keys in the
          // input are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before construction, so a missingProperty error is raised only
    // after the whole object has been read.
    reader.endObject()
    var result = OrderActive(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        client = client ?: throw Util.missingProperty("client", "client", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        point = point ?: throw Util.missingProperty("point", "point", reader),
        clientAddress = clientAddress ?: throw Util.missingProperty("clientAddress", "client_address", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
      return result
  }

  /**
   * This method does not accept null itself; callers that must write null wrap the adapter with
   * nullSafe(). Keys are always written in this order, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderActive?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("client")
    clientAdapter.toJson(writer, value_.client)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("point")
    pointAdapter.toJson(writer, value_.point)
    writer.name("client_address")
    clientAddressAdapter.toJson(writer, value_.clientAddress)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length of "GeneratedJsonAdapter(OrderActive)": 21 + 11 + 1
   * characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OrderActive").append(')')
  }
}
