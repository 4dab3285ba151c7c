package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The calling side of a Play services binder interface (play-services-basement's proxy base,
 * com.google.android.gms.internal.common.zza): sends one-way calls to the remote binder.
 */
public abstract class ServiceProxy extends com.google.android.gms.internal.common.zza {
    public final int kind;

    public ServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }

    /** A parcel that starts with the interface token. */
    public final Parcel obtainData() {
        return zza();
    }

    /** Sends a one-way call with this code. */
    public final void transactOneway(int code, Parcel data) throws RemoteException {
        zzD(code, data);
    }
}
