/*
 * Parses and writes AdditionByProduct objects. The nested addition object goes through the
 * Addition adapter obtained from moshi, and price goes through the primitive double adapter. Both
 * keys are required and non-null on read, unknown keys are skipped, and toJson emits addition and
 * then price.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdditionByProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdditionByProduct>() {
  val options: Options = Options.of("addition", "price")

  val additionAdapter: JsonAdapter<Addition> = moshi.adapter(Addition::class.java,
      emptySet(), "addition")

  /**
   * The primitive double adapter is requested because price is a non-null Double.
   */
  val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  override fun fromJson(reader: JsonReader): AdditionByProduct? {
    var addition: Addition? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addition = additionAdapter.fromJson(reader) ?: throw unexpectedNull("addition",
            "addition", reader)
        // A price such as 2.5 is stored as is; a JSON null price is rejected rather than
        // defaulting to zero.
        1 -> price = priceAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // After endObject, any field that is still null means its key never appeared; for example,
    // {"price":3.0} on its own fails on addition.
    reader.endObject()
    return AdditionByProduct(
        addition = addition ?: throw missingProperty("addition", "addition", reader),
        price = price ?: throw missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdditionByProduct?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addition")
    additionAdapter.toJson(writer, value.addition)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdditionByProduct)"
}
