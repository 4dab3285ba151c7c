package tj.teztar.deliver.services

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import deliver.location.LocationListenerStarter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

// The update block of LocationClient.getLocationUpdates: asks the fused client for positions at the
// interval and unregisters when the collector stops.
fun LocationClient.locationUpdates(interval: Long): Flow<Location> = callbackFlow {
    val locationCallback = LocationUpdateCallback(this)
    fusedLocationClient.requestLocationUpdates(LocationRequest.Builder(interval).build(), locationCallback, Looper.getMainLooper())
    awaitClose(LocationListenerStarter(this@locationUpdates, locationCallback))
}

// Hands one position into the flow (LocationUpdateCallback.onLocationResult)
fun ProducerScope<Location>.sendLocation(location: Location) = launch { send(location) }
