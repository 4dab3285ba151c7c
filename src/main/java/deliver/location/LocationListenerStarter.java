package deliver.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tj.teztar.deliver.services.LocationClient;
import tj.teztar.deliver.services.LocationUpdateCallback;

/**
 * Removes this callback's registration from the client's fused location provider (the awaitClose
 * block of the location update flow).
 */
public final class LocationListenerStarter implements Function0<Unit> {

    public final LocationClient service;
    public final LocationUpdateCallback listener;

    public LocationListenerStarter(LocationClient service, LocationUpdateCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        FusedLocationProviderClient apiClient = this.service.fusedLocationClient;
        LocationUpdateCallback listener = this.listener;
        // Unregistration runs asynchronously, so invoke returns Unit before the task finishes.
        apiClient.removeLocationUpdates(listener);
        return Unit.INSTANCE;
    }
}
