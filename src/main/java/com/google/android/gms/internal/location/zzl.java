/*
 * Carries a Play services Status through a Parcel. CREATOR rebuilds a zzl by reading a Status, and
 * writeToParcel writes p back, so the parcel holds only the Status's own layout.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * The reply of a fused location call: p is its status.
 */
public final class zzl implements Parcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new Parcelable.Creator<zzl>() {
        @Override
        public zzl createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel exactly, so any field added must be written and read
            // in the same order.
            return new zzl(Status.CREATOR.createFromParcel(in));
        }

        @Override
        public zzl[] newArray(int size) {
            return new zzl[size];
        }
    };

    public final Status p;

    public zzl(Status p) {
        this.p = p;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        p.writeToParcel(dest, flags);
    }
}
