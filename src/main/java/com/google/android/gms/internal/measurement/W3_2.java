package com.google.android.gms.internal.measurement;

/**
 * The flag group X3_2 as its holder V3_2 supplies it.
 */
public interface W3_2 {
}
