/*
 * Wraps one Stats object received under the JSON key payload.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.Stats

@JsonClass(generateAdapter = true)
data class StatsResponse(
    val payload: Stats
)
