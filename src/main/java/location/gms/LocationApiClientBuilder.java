package location.gms;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * The fused location client ("LocationServices.API") the app builds for LocationClient.
 */
public final class LocationApiClientBuilder extends FusedLocationProviderClient {

    public LocationApiClientBuilder(Context context) {
        super(context);
    }
}
