package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q.p supplies the M2_2 that holds them.
 */
public final class K2_2 {
    public static final K2_2 q = new K2_2();
    public final Supplier p = M2_2::new;
}
