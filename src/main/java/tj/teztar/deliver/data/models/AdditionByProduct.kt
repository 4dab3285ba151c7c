/*
 * Links an Addition with a Double price value.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionByProduct(
    val addition: Addition,
    val price: Double
)
