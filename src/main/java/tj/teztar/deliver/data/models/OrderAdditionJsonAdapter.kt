/*
 * Reads and writes an OrderAddition as a JSON object whose only known key, "addition_by_product",
 * holds the nested value. That nested value is handled by the adapter Moshi provides for
 * AdditionByProduct. Unknown keys are skipped. An "addition_by_product" key that is null or absent
 * makes fromJson throw.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class OrderAddition (
 *   public val additionByProduct : AdditionByProduct,
 * )
 * ```
 */
public class OrderAdditionJsonAdapter(moshi: Moshi) : JsonAdapter<OrderAddition>() {
  /**
   * selectName returns 0 for this name and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addition_by_product")

  private val additionByProductAdapter: JsonAdapter<AdditionByProduct> =
      moshi.adapter(AdditionByProduct::class.java, emptySet(), "additionByProduct")

  /**
   * If the key is repeated, the last value wins. An empty object {} falls through to
   * missingProperty.
   */
  public override fun fromJson(reader: JsonReader): OrderAddition {
    var additionByProduct: AdditionByProduct? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additionByProduct = additionByProductAdapter.fromJson(reader)
          if (additionByProduct == null) {
            throw Util.unexpectedNull("additionByProduct", "addition_by_product", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = OrderAddition(
        additionByProduct = additionByProduct ?: throw Util.missingProperty("additionByProduct", "addition_by_product", reader)
    )
      return result
  }

  /**
   * Passing null throws here; callers that need null output should wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: OrderAddition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addition_by_product")
    additionByProductAdapter.toJson(writer, value_.additionByProduct)
    writer.endObject()
  }

  /**
   * 35 is the length of "GeneratedJsonAdapter(OrderAddition)": 21 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderAddition").append(')')
  }
}
