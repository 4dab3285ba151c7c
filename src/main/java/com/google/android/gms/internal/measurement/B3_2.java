package com.google.android.gms.internal.measurement;

/**
 * The flag group C3_2 as its holder A3_2 supplies it.
 */
public interface B3_2 {
}
