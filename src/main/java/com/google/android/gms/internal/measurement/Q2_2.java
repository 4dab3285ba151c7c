package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q.p supplies the S2_2 that holds them.
 */
public final class Q2_2 {
    public static final Q2_2 q = new Q2_2();
    public final Supplier p = S2_2::new;
}
