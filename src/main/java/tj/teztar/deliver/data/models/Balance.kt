/*
 * Six Float amounts: per-period debt, delivered orders and income, plus matching total amounts.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Balance(
    val debtAmount: Float,
    val deliveredOrderAmount: Float,
    val incomeAmount: Float,
    val totalDebtAmount: Float,
    val totalDeliveredAmount: Float,
    val totalIncomeAmount: Float
)
