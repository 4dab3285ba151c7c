/*
 * Describes one delivery order with its client, pickup point, delivery address and the courier's
 * status for it. From those fields it derives a map marker and a display total. Two status types
 * meet here: status is this package's order Status, while the marker choice reads the courier
 * Status inside courierStatusInOrder.
 */
package tj.teztar.deliver.data.models.order

import model.MarkerData
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.Client
import tj.teztar.deliver.data.models.ClientAddress
import tj.teztar.deliver.data.models.OrderProduct
import tj.teztar.deliver.data.models.Point
import tj.teztar.deliver.data.models.courier.Status as CourierStatus

@JsonClass(generateAdapter = true)
class BaseOrder(
    val id: String,
    val amount: Float,
    val client: Client,
    val status: Status,
    @Json(name = "created_at")
    val createdAt: String,
    val point: Point,
    @Json(name = "client_address")
    val clientAddress: ClientAddress,
    @Json(name = "order_products")
    val orderProducts: List<OrderProduct>?,
    @Json(name = "delivery_amount")
    val deliveryAmount: Float?,
    @Json(name = "courier_status_in_order")
    val courierStatusInOrder: CourierStatusInOrder,
    val comment: String?,
) {
    // Before pickup the marker sits on the point, afterwards on the client's address
    fun createMarker() = when (courierStatusInOrder.status) {
        // As an expression, this when must cover every courier status, so a new status value needs
        // a branch here.
        CourierStatus.COURIER_AVAILABLE,
        CourierStatus.COURIER_GOING_TO_RESTAURANT,
        CourierStatus.COURIER_MUST_ACCEPT_ORDER,
        CourierStatus.COURIER_ACCEPTED_ORDER,
        CourierStatus.ORDER_NEW -> MarkerData(
            latLng = point.toLatLng(),
            res = R.drawable.ic_route_start_green
        )
        // The coordinates come from the address's latitude and longitude, converted to Double for
        // LatLng.
        CourierStatus.COURIER_TOOK_PRODUCT,
        CourierStatus.COURIER_GOING_TO_CLIENT,
        CourierStatus.COURIER_DELIVERED -> MarkerData(
            latLng = clientAddress.address.let { address ->
                LatLng(address.latitude.toDouble(), address.longitude.toDouble())
            },
            res = R.drawable.ic_route_end_green
        )
    }

    fun formatAmount(): String {
        // A missing delivery amount counts as zero. For example, amount 25.5 with no delivery fee
        // gives "25.5 TJS", and with a fee of 5 it gives "30.5 TJS".
        val deliveryAmount = deliveryAmount ?: 0f
        val formattedAmount = (this.amount + deliveryAmount).toString()
        return "$formattedAmount TJS"
    }
}
