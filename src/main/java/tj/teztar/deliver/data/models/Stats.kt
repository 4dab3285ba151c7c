package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

/**
 * Every field is required in JSON; snake_case keys map to these properties.
 */
@JsonClass(generateAdapter = true)
data class Stats(
    val countOfCancelledOrders: Int,
    val countOfDeliveredOrders: Int,
    val incomeAmount: Float
)
