/*
 * One ordered product with its count, amount, product volume and optional list of additions.
 * describe() renders it as a single text label.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProduct(
    val id : String,
    val count : Int,
    val amount : Float,
    @Json(name = "product_by_volume") val productVolume : ProductVolume,
    @Json(name = "order_additions") val orderAdditions : List<OrderAddition>?
) {
    fun describe(): String {
        val productName: String = productVolume.product.name
        val volume: String = productVolume.volume

        val additionName: String = StringBuilder().apply {
            if (!orderAdditions.isNullOrEmpty()) {
                append("(")
                for (addition in orderAdditions.orEmpty()) {
                    append("${addition.additionByProduct.addition.name}, ")
                }
                // Each addition is appended as "name, ". For example, Cheese and Sauce give
                // "(Cheese, Sauce, ", and dropping the last two characters leaves "(Cheese,
                // Sauce". The isNullOrEmpty guard ensures at least one entry, so the trim never
                // eats "(". With no additions the label ends in a trailing space.
                setLength(length - 2)
                append(")")
            }
        }.toString()

        return "$productName, $volume $additionName"
    }
}
