package tj.teztar.deliver.services;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class LocationClient {

    public final Context context;

    public final W1.a_2 dataStore;

    public LocationClient(Context context, W1.a_2 locationApiClientBuilder) {
        this.context = context;
        this.dataStore = locationApiClientBuilder;
    }

    /**
     * The interval is handed to the update block as given; -2 requests the default buffer size,
     * and a full buffer suspends the producer.
     */
    public final kotlinx.coroutines.flow.b_2 getLocationUpdates(long interval) {
        DefaultLocationClient$getLocationUpdates$1 block = new DefaultLocationClient$getLocationUpdates$1(this, interval, null);
        return new kotlinx.coroutines.flow.b_2(block, EmptyCoroutineContext.p, -2, BufferOverflow.SUSPEND);
    }
}
