package com.google.android.gms.internal.measurement;

/**
 * The flag group k3_2 as its holder i3_2 supplies it.
 */
public interface j3_2 {
}
