package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q supplies the G2_2 that holds them.
 */
public final class E2_2 {
    public static final Supplier q = G2_2::new;
}
