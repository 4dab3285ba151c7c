/*
 * Converts Balance to and from JSON whose snake_case keys differ from the property names. The keys
 * this_period_debt_amount, this_period_delivered_order_amount and this_period_income_amount fill
 * debtAmount, deliveredOrderAmount and incomeAmount, and the three total_* keys fill the total
 * fields. A single Float adapter reads and writes all six numbers. All six keys are required and
 * non-null on read, and toJson always writes all six, so a round trip keeps the JSON names.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BalanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Balance>() {
  /**
   * The order here fixes the indexes 0 to 5 that selectName returns and that the when branches
   * below rely on; reordering the names without renumbering the branches would fill the wrong
   * properties.
   */
  val options: Options = Options.of("this_period_debt_amount",
      "this_period_delivered_order_amount", "this_period_income_amount", "total_debt_amount",
      "total_delivered_order_amount", "total_income_amount")

  /**
   * Values are narrowed to Float, so a JSON amount such as 1234567.89 is held as 1234567.875.
   */
  val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "debtAmount")

  override fun fromJson(reader: JsonReader): Balance? {
    var debtAmount: Float? = null
    var deliveredOrderAmount: Float? = null
    var incomeAmount: Float? = null
    var totalDebtAmount: Float? = null
    var totalDeliveredAmount: Float? = null
    var totalIncomeAmount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the property and the JSON key; for example, a null
        // this_period_debt_amount reports debtAmount and this_period_debt_amount.
        0 -> debtAmount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("debtAmount",
            "this_period_debt_amount", reader)
        1 -> deliveredOrderAmount = floatAdapter.fromJson(reader) ?: throw unexpectedNull(
            "deliveredOrderAmount", "this_period_delivered_order_amount", reader)
        2 -> incomeAmount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("incomeAmount",
            "this_period_income_amount", reader)
        3 -> totalDebtAmount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("totalDebtAmount",
            "total_debt_amount", reader)
        // Key 4, total_delivered_order_amount, fills totalDeliveredAmount, whose name drops the
        // word "order".
        4 -> totalDeliveredAmount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("totalDeliveredAmount",
            "total_delivered_order_amount", reader)
        5 -> totalIncomeAmount = floatAdapter.fromJson(reader) ?: throw unexpectedNull("totalIncomeAmount",
            "total_income_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here; for example, an object holding only the three this_period_ keys
    // fails on totalDebtAmount, the first total field checked.
    return Balance(
        debtAmount = debtAmount ?: throw missingProperty("debtAmount", "this_period_debt_amount",
            reader),
        deliveredOrderAmount = deliveredOrderAmount ?: throw missingProperty("deliveredOrderAmount",
            "this_period_delivered_order_amount", reader),
        incomeAmount = incomeAmount ?: throw missingProperty("incomeAmount",
            "this_period_income_amount", reader),
        totalDebtAmount = totalDebtAmount ?: throw missingProperty("totalDebtAmount",
            "total_debt_amount", reader),
        totalDeliveredAmount = totalDeliveredAmount ?: throw missingProperty("totalDeliveredAmount",
            "total_delivered_order_amount", reader),
        totalIncomeAmount = totalIncomeAmount ?: throw missingProperty("totalIncomeAmount",
            "total_income_amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Balance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("this_period_debt_amount")
    floatAdapter.toJson(writer, value.debtAmount)
    writer.name("this_period_delivered_order_amount")
    floatAdapter.toJson(writer, value.deliveredOrderAmount)
    writer.name("this_period_income_amount")
    floatAdapter.toJson(writer, value.incomeAmount)
    writer.name("total_debt_amount")
    floatAdapter.toJson(writer, value.totalDebtAmount)
    writer.name("total_delivered_order_amount")
    floatAdapter.toJson(writer, value.totalDeliveredAmount)
    writer.name("total_income_amount")
    floatAdapter.toJson(writer, value.totalIncomeAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Balance)"
}
