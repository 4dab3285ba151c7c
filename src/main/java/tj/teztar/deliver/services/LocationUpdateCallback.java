package tj.teztar.deliver.services;

import M4.g_2;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import e6.j;

import java.util.List;

/**
 * Forwards each location result into the producer scope of the location update flow.
 */
public final class LocationUpdateCallback {

    public final j scope;

    public LocationUpdateCallback(j scope) {
        this.scope = scope;
    }

    public final void onLocationResult(LocationResult locationResult) {
        g_2.e(locationResult, "result");
        List<Location> locations = locationResult.p;
        g_2.d(locations, "getLocations(...)");
        Location location = (Location) z4.j.V(locations);
        // A null location means nothing is forwarded for this result.
        if (location != null) {
            j producerScope = this.scope;
            kotlinx.coroutines.a_2.c(producerScope, null, new DefaultLocationClient$getLocationUpdates$1$locationCallback$1$onLocationResult$1$1(producerScope, location, null), 3);
        }
    }
}
