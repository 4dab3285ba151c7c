/*
 * Receives batches of fixes from the fused location provider and forwards only the newest fix of
 * each batch, through a shared send helper, into the coroutine producer scope behind a location
 * flow.
 */
package tj.teztar.deliver.services;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlinx.coroutines.channels.ProducerScope;

import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {

    public final ProducerScope<Location> scope;

    public LocationUpdateCallback(ProducerScope<Location> scope) {
        this.scope = scope;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "result");
        List<Location> locations = locationResult.getLocations();
        Intrinsics.checkNotNullExpressionValue(locations, "getLocations(...)");
        // When a batch holds several fixes the earlier ones are dropped; an empty batch gives null
        // here and nothing is sent.
        Location location = (Location) CollectionsKt.lastOrNull(locations);
        if (location != null) {
            ProducerScope<Location> producerScope = this.scope;
            DefaultLocationClientKt.sendLocation(producerScope, location);
        }
    }
}
