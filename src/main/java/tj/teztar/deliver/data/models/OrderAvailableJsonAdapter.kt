/*
 * Moshi adapter that turns OrderAvailable into a JSON object with seven required keys and back.
 * fromJson fills one nullable local per key, using the index that selectName returns against
 * options. It then builds the object, throwing if any value was null or never seen. toJson emits
 * the keys in the same order as options. The delegate adapters are fetched from the Moshi instance
 * once, at construction.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class OrderAvailable (
 *   public val id : String,
 *   public val amount : Float,
 *   public val client : Client,
 *   public val createdAt : String,
 *   public val point : Point,
 *   public val clientAddress : ClientAddress,
 *   public val status : String,
 * )
 * ```
 */
public class OrderAvailableJsonAdapter(moshi: Moshi) : JsonAdapter<OrderAvailable>() {
  /**
   * Here "amount" is index 1 and "client" is index 2, which is not the order used by
   * OrderActiveJsonAdapter. The when branches in fromJson are numbered for this list only.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "amount",
      "client",
      "created_at",
      "point",
      "client_address",
      "status"
      )

  /**
   * Shared by id, createdAt and status. The "id" argument only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Primitive float adapter for the non-null amount property.
   */
  private val amountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  private val clientAdapter: JsonAdapter<Client> = moshi.adapter(Client::class.java, emptySet(),
      "client")

  private val pointAdapter: JsonAdapter<Point> = moshi.adapter(Point::class.java, emptySet(), "point")

  private val clientAddressAdapter: JsonAdapter<ClientAddress> =
      moshi.adapter(ClientAddress::class.java, emptySet(), "clientAddress")

  /**
   * The JSON keys can appear in any order. Duplicates overwrite earlier values, and unknown keys
   * are skipped. An explicit null throws unexpectedNull with both the Kotlin name and the JSON
   * name, for example "clientAddress" and "client_address".
   */
  public override fun fromJson(reader: JsonReader): OrderAvailable {
    var id: String? = null
    var amount: Float? = null
    var client: Client? = null
    var createdAt: String? = null
    var point: Point? = null
    var clientAddress: ClientAddress? = null
    var status: String? = null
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
        2 -> {
          client = clientAdapter.fromJson(reader)
          if (client == null) {
            throw Util.unexpectedNull("client", "client", reader)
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
          // Consuming the value keeps the reader in step, so the next loop pass sees a name again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order. If both id and status are missing, the error names
    // id.
    var result = OrderAvailable(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        client = client ?: throw Util.missingProperty("client", "client", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        point = point ?: throw Util.missingProperty("point", "point", reader),
        clientAddress = clientAddress ?: throw Util.missingProperty("clientAddress", "client_address", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
      return result
  }

  /**
   * Null values are rejected, so wrap the adapter in nullSafe() for nullable output. Every
   * property is written, because none is optional.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderAvailable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("client")
    clientAdapter.toJson(writer, value_.client)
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
   * 36 = 21 + 14 + 1, the length of "GeneratedJsonAdapter(OrderAvailable)".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderAvailable").append(')')
  }
}
