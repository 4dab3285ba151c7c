package com.google.android.gms.measurement.internal;

/**
 * A consent status as a consent string's character gives it (app.measurement.v0.c).
 */
public enum zzju {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
