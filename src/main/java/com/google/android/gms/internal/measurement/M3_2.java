package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q supplies the O3_2 that holds them.
 */
public final class M3_2 {
    public static final Supplier q = O3_2::new;
}
