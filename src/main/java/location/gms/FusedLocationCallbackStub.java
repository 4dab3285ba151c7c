/*
 * Receiving side of the fused location provider callback, decoding incoming Binder calls into
 * onResult and onCompletion for subclasses.
 */
package location.gms;

import android.os.Parcel;
import android.os.Parcelable;

import binder.BinderStub;

import com.google.android.gms.internal.location.zzl;

public abstract class FusedLocationCallbackStub extends BinderStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean dispatchCall(Parcel parcel, int code) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onCompletion();
            return true;
        }
        Parcelable.Creator<zzl> creator = zzl.CREATOR;
        int flags = ParcelValidator.DEFAULT_FLAGS;
        // A leading int of 0 marks a null result, so onResult can receive null; any other value
        // means a zzl follows in the parcel.
        zzl result = (zzl)(parcel.readInt() == 0 ? null : (Parcelable)creator.createFromParcel(parcel));
        ParcelValidator.assertFullyConsumed(parcel);
        onResult(result);
        return true;
    }
}
