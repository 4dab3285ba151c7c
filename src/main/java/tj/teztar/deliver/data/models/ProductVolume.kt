/*
 * Pairs a product with its volume, read from the JSON key volume_name.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductVolume(@Json(name = "volume_name") val volume: String,val product: Product)
