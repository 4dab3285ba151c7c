package tj.teztar.deliver.services;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlinx.coroutines.flow.Flow;

public final class LocationClient {

    public final Context context;

    public final FusedLocationProviderClient fusedLocationClient;

    public LocationClient(Context context, FusedLocationProviderClient fusedLocationClient) {
        this.context = context;
        this.fusedLocationClient = fusedLocationClient;
    }

    /**
     * The interval is handed to the update block as given; the callback flow keeps the default
     * buffer size, and a full buffer suspends the producer.
     */
    public final Flow<Location> getLocationUpdates(long interval) {
        return DefaultLocationClientKt.locationUpdates(this, interval);
    }
}
