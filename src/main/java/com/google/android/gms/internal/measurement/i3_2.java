package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q.p supplies the k3_2 that holds them.
 */
public final class i3_2 {
    public static final i3_2 q = new i3_2();
    public final Supplier p = k3_2::new;
}
