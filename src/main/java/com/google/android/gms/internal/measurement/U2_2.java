package com.google.android.gms.internal.measurement;

/**
 * The flag group V2_2 as its holder T2_2 supplies it.
 */
public interface U2_2 {
}
