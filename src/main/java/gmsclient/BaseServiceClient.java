package gmsclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apilisteners.ConnectionListener;

import clientsettings.ClientSettings;

import com.google.android.gms.common.Feature;

/**
 * A client of a Play services service (play-services-base's GmsClient): what the service is
 * called, how its binder is wrapped, and the features the connected service offers (none while
 * not connected; no Play services app runs here).
 */
public abstract class BaseServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings settings;
    public final ConnectionListener connectionCallbacks;
    public final ConnectionListener connectionFailedListener;
    public Feature[] availableFeatures;

    public BaseServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionListener connectionCallbacks, ConnectionListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public final Feature[] getAvailableFeatures() {
        return availableFeatures;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract void onConnectionSuspended();
}
