package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q.p supplies the X3_2 that holds them.
 */
public final class V3_2 {
    public static final V3_2 q = new V3_2();
    public final Supplier p = X3_2::new;
}
