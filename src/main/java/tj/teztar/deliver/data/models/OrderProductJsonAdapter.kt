/*
 * Moshi adapter for OrderProduct. Four of its keys are required, and "order_additions" may be null
 * or absent. fromJson maps each key through options to a typed local and decodes it with a
 * delegate adapter. It checks the required values for null both while reading and at construction.
 * toJson writes all five keys in a fixed order, passing the additions list through even when it is
 * null.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * class OrderProduct (
 *   public val id : String,
 *   public val count : Int,
 *   public val amount : Float,
 *   public val productVolume : ProductVolume,
 *   public val orderAdditions : List<OrderAddition>?,
 * )
 * ```
 */
public class OrderProductJsonAdapter(moshi: Moshi) : JsonAdapter<OrderProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "count",
      "amount",
      "product_by_volume",
      "order_additions"
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Primitive int adapter for the non-null count property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  private val productVolumeAdapter: JsonAdapter<ProductVolume> =
      moshi.adapter(ProductVolume::class.java, emptySet(), "productVolume")

  /**
   * Types.newParameterizedType builds List<OrderAddition>, so Moshi supplies a list adapter whose
   * elements are read by OrderAddition's own adapter.
   */
  private val orderAdditionsAdapter: JsonAdapter<List<OrderAddition>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderAddition::class.java), emptySet(), "orderAdditions")

  /**
   * Required keys that are null or missing throw, while "order_additions" never does. A duplicated
   * key keeps its last value, so a later null for order_additions replaces an earlier list.
   */
  public override fun fromJson(reader: JsonReader): OrderProduct {
    var id: String? = null
    var count: Int? = null
    var amount: Float? = null
    var productVolume: ProductVolume? = null
    var orderAdditions: List<OrderAddition>? = null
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
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }
        }
        2 -> {
          amount = floatAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        3 -> {
          productVolume = productVolumeAdapter.fromJson(reader)
          if (productVolume == null) {
            throw Util.unexpectedNull("productVolume", "product_by_volume", reader)
          }
        }
        4 -> {
          // There is no null check here, so a JSON null and an absent key both leave
          // orderAdditions as null.
          orderAdditions = orderAdditionsAdapter.fromJson(reader)
          // orderAdditions is an optional property, so we allow it to be null
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values and then ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // orderAdditions is passed as is, so null reaches the object unchanged and describe() treats
    // it as having no additions.
    var result = OrderProduct(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        productVolume = productVolume ?: throw Util.missingProperty("productVolume", "product_by_volume", reader),
        orderAdditions = orderAdditions
    )
      return result
  }

  public override fun toJson(writer: JsonWriter, value_: OrderProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("product_by_volume")
    productVolumeAdapter.toJson(writer, value_.productVolume)
    writer.name("order_additions")
    // The value can be null here, so this relies on the list adapter obtained from Moshi to accept
    // null.
    orderAdditionsAdapter.toJson(writer, value_.orderAdditions)
    writer.endObject()
  }

  /**
   * 34 = 21 + 12 + 1, the length of "GeneratedJsonAdapter(OrderProduct)".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderProduct").append(')')
  }
}
