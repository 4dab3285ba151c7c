/*
 * Client for the location manager service, built on BaseServiceClient, that supplies the service
 * descriptor, start action, API feature list and minimum version through overrides.
 * createServiceInterface turns the bound binder into a LocationServiceProxy. isFeatureSupported
 * checks a requested Feature against what the connected service advertises, and three maps are
 * cleared when the connection is suspended.
 */
package location.gms;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apilisteners.ConnectionListener;

import clientsettings.ClientSettings;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.Feature;

import gmsclient.BaseServiceClient;

public final class LocationManagerClient extends BaseServiceClient {

    /**
     * Each of the three maps is guarded by locking on itself. Within this class they are only
     * cleared, in onConnectionSuspended.
     */
    public final ArrayMap listeners = new ArrayMap(0);
    public final ArrayMap pendingIntents = new ArrayMap(0);
    public final ArrayMap geofenceIntents = new ArrayMap(0);

    public LocationManagerClient(Context context, Looper looper, ClientSettings settings, ConnectionListener connectionCallbacks, ConnectionListener connectionFailedListener) {
        super(context, looper, 23, settings, connectionCallbacks, connectionFailedListener);
    }

    /**
     * Supported only when the connected service lists a feature with the same name and a version at
     * least as high as the requested one. With no feature list it is unsupported.
     */
    public final boolean isFeatureSupported(Feature feature) {
        boolean supported = false;
        Feature[] features = getAvailableFeatures();
        if (features != null) {
            int length = features.length;
            Feature match = null;
            // Only the first feature whose name matches is compared. Because of the break, a later
            // entry with the same name is never examined.
            for (int i = 0; i < length; i++) {
                Feature candidate = features[i];
                if (feature.getName().equals(candidate.getName())) {
                    match = candidate;
                    break;
                }
            }
            // For a request at version 2, a matching entry at version 1 gives false, and one at
            // version 2 or 3 gives true.
            if (match != null && match.getVersion() >= feature.getVersion()) {
                supported = true;
            }
            return supported;
        }
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        // queryLocalInterface returns the object itself when the binder lives in the same process,
        // so that object is reused instead of being wrapped in a new proxy.
        if (queryLocalInterface instanceof LocationServiceProxy) {
            return (LocationServiceProxy)queryLocalInterface;
        }
        return new LocationServiceProxy(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 2);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return gmslocation.LocationFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final void onConnectionSuspended() {
        System.currentTimeMillis();
        synchronized (this.listeners) {
            this.listeners.clear();
        }
        synchronized (this.pendingIntents) {
            this.pendingIntents.clear();
        }
        synchronized (this.geofenceIntents) {
            this.geofenceIntents.clear();
        }
    }
}
