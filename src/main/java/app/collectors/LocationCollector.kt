package app.collectors

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import tj.teztar.deliver.ui.home.HomeFragment

/**
 * Puts each new position of the courier on the map: moves the courier's marker and, on the first
 * position or while auto-follow is on, the camera.
 */
class LocationCollector(private val fragment: HomeFragment, private val kind: Int, private val scope: CoroutineScope) :
    FlowCollector<Location> {
    private var marker: Marker? = null

    override suspend fun emit(value: Location) {
        val map = fragment.googleMap ?: return
        val latLng = LatLng(value.latitude, value.longitude)
        fragment.currentLocation = latLng
        marker?.position = latLng
        if (marker == null) {
            marker = map.addMarker(MarkerOptions().position(latLng).title("Я здесь"))
        }
        if (fragment.isInitialLoad || fragment.autoFollow) {
            fragment.isInitialLoad = false
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, fragment.zoomLevel))
        }
    }
}
