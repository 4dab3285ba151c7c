package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q.p supplies the V2_2 that holds them.
 */
public final class T2_2 {
    public static final T2_2 q = new T2_2();
    public final Supplier p = V2_2::new;
}
