package tj.teztar.deliver.data.models

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point(val id: String, val name: String, val address: Address) {
    /**
     * LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180).
     */
    fun toLatLng(): LatLng {
        return LatLng(address.latitude.toDouble(), address.longitude.toDouble())
    }
}
