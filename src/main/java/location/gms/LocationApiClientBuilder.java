package location.gms;

import android.content.Context;

import apidefinition.ApiDefinition;

import clientbuilders.ClientBuilder;

import clientkeys.ClientKey;

import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;

public final class LocationApiClientBuilder extends ApiClient {
    /**
     * Built once when the class loads, under the name "LocationServices.API", with a fixed client
     * builder and key.
     */
    public static final ApiDefinition LOCATION_API;

    static {
        ClientKey keyFactory = new ClientKey(4);
        LOCATION_API = new ApiDefinition("LocationServices.API", new ClientBuilder(1), keyFactory);
    }

    public LocationApiClientBuilder(Context context, ApiDefinition api, ApiOptions connectionCallbacks, ApiSettings connectionFailedListener) {
        super(context, api, connectionCallbacks, connectionFailedListener);
    }
}
