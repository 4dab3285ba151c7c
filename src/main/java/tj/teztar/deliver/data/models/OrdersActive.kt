/*
 * Holds an id with its active orders, marked for a Moshi JsonClass adapter.
 */
package tj.teztar.deliver.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersActive(val id: String,val orders: List<OrderActive>)
