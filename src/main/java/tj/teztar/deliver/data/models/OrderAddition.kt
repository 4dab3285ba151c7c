/*
 * Wraps a single AdditionByProduct, which OrderAdditionJsonAdapter reads from
 * "addition_by_product".
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAddition(
    val additionByProduct : AdditionByProduct
)
