/*
 * Receives location updates over Binder and forwards each one as a notifier to the holder reached
 * through the listener. Code 1 decodes a possibly null LocationResult and sends it in a
 * LocationResultNotifier. Code 2 decodes a LocationAvailability and sends a Notifier, and code 3
 * signals that updates have ended; other codes return false. LocationResultTaskCallback also calls
 * onLocationsEnded when a fused request completes.
 */
package location.gms;

import android.os.Parcel;
import android.os.Parcelable;

import binder.BinderStub;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import notifiers.LocationResultNotifier;

import gmslocation.LocationCallbackBinder;

import notifiers.Notifier;

public final class LocationCallbackStub extends BinderStub implements LocationCallbackBinder {
    public static final int NO_FLAGS = 0;
    public final LocationListenerHolder listener;

    public LocationCallbackStub(LocationListenerHolder listener) {
        super("com.google.android.gms.location.ILocationCallback", 2);
        this.listener = listener;
    }

    @Override
    public final boolean dispatchCall(Parcel parcel, int code) {
        // One variable serves both decoding branches, and it stays null when the leading int is 0.
        Parcelable parcelable = null;
        LocationListenerHolder listener = this.listener;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                onLocationsEnded();
                return true;
            } else {
                Parcelable.Creator creator = LocationAvailability.CREATOR;
                if (parcel.readInt() != 0) {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }
                ParcelValidator.assertFullyConsumed(parcel);
                listener.getHolder().notifyListener(new Notifier(20));
                return true;
            }
        } else {
            Parcelable.Creator creator2 = LocationResult.CREATOR;
            if (parcel.readInt() != 0) {
                parcelable = (Parcelable) creator2.createFromParcel(parcel);
            }
            ParcelValidator.assertFullyConsumed(parcel);
            listener.getHolder().notifyListener(new LocationResultNotifier(12, (LocationResult) parcelable));
            return true;
        }
    }

    public final void onLocationsEnded() {
        // The end notice carries this stub itself in place of a LocationResult.
        this.listener.getHolder().notifyListener(new LocationResultNotifier(13, this));
    }
}
