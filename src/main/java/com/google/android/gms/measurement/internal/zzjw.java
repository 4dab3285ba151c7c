package com.google.android.gms.measurement.internal;

/**
 * The storage types that measurement consent covers, in the order of the consent string.
 */
public enum zzjw {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
