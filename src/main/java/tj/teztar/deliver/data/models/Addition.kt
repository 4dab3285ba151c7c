/*
 * Addition option identified only by its name string.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Addition(
    val name: String
)
