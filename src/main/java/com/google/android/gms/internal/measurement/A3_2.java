package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q.p supplies the C3_2 that holds them.
 */
public final class A3_2 {
    public static final A3_2 q = new A3_2();
    public final Supplier p = C3_2::new;
}
