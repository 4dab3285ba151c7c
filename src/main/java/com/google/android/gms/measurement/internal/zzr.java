package com.google.android.gms.measurement.internal;

/**
 * What a measurement request says about the app: p is its app id, J its consent string.
 */
public final class zzr {
    public final String p;
    public final String J;

    public zzr(String p, String J) {
        this.p = p;
        this.J = J;
    }
}
