/*
 * Request body with latitude, longitude and name, all typed as strings, including the coordinates.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationSetBody(
    val latitude: String,
    val longitude: String,
    val name: String
)
