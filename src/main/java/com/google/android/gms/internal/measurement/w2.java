package com.google.android.gms.internal.measurement;

/**
 * The flag group x2_2 as its holder v2_2 supplies it.
 */
public interface w2 {
}
