package com.google.android.gms.internal.measurement;

/**
 * The flag group S2_2 as its holder Q2_2 supplies it.
 */
public interface R2_2 {
}
