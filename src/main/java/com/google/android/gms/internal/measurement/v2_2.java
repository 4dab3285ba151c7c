package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q.p supplies the x2_2 that holds them.
 */
public final class v2_2 {
    public static final v2_2 q = new v2_2();
    public final Supplier p = x2_2::new;
}
