/*
 * Sending side of the same callback contract. Each method issues a one-way Binder transaction with
 * the code the stub expects, 1 for a result and 2 for completion, and wraps any RemoteException in
 * IllegalStateException.
 */
package location.gms;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ServiceProxy;

import com.google.android.gms.internal.location.zzl;

public final class FusedLocationProxy extends ServiceProxy implements FusedLocationCallback {

    public FusedLocationProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void onResult(zzl result) {
        Parcel data = obtainData();
        // Writes the non-null marker that the receiving stub checks before decoding. result must
        // not be null, since writeToParcel is called on it.
        data.writeInt(1);
        result.writeToParcel(data, 0);
        try {
            transactOneway(1, data);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onCompletion() {
        try {
            transactOneway(2, obtainData());
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
