package com.google.android.gms.measurement.internal;

import app.measurement.ConsentCodes;

/**
 * A consent status as a consent string's character gives it (ConsentCodes.c).
 */
public enum zzju {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
