package com.google.android.gms.internal.measurement;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt's Preconditions.checkState under the name f.
 */
public final class s1_2 {
    private s1_2() {
    }

    public static void f(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
