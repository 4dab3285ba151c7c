/*
 * Envelope that carries a single Balance under the JSON key payload.
 */
package tj.teztar.deliver.data.models.network

import com.squareup.moshi.JsonClass
import tj.teztar.deliver.data.models.Balance

@JsonClass(generateAdapter = true)
data class BalanceResponse(
    val payload: Balance
)
