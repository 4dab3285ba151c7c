package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * A group of measurement flags: q supplies the w3_2 that holds them.
 */
public final class u3_2 {
    public static final Supplier q = w3_2::new;
}
