package location.gms;

import android.os.IBinder;

import binder.ServiceProxy;

/**
 * Client-side proxy that sends FusedLocationCallback calls over a remote binder.
 */
public final class FusedLocationProxy extends ServiceProxy implements FusedLocationCallback {

    public FusedLocationProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
