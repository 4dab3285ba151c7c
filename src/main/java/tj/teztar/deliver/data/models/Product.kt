/*
 * Holds a product's id, name and ingredients as plain strings.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(val id: String,val name: String,val ingredients: String)
