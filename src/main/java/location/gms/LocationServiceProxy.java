/*
 * Binder proxy that LocationManagerClient creates for the location manager service, with no calls
 * beyond ServiceProxy.
 */
package location.gms;

import android.os.IBinder;

import binder.ServiceProxy;

public final class LocationServiceProxy extends ServiceProxy {
    public LocationServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
