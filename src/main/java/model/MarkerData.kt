package model

import com.google.android.gms.maps.model.LatLng

/**
 * Where an order's map marker stands and which drawable it shows (BaseOrder.createMarker).
 */
data class MarkerData(val latLng: LatLng, val res: Int)
