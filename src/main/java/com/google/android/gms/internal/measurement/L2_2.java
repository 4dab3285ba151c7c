package com.google.android.gms.internal.measurement;

/**
 * The flag group M2_2 as its holder K2_2 supplies it.
 */
public interface L2_2 {
}
