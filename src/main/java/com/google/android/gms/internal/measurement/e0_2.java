package com.google.android.gms.internal.measurement;

/**
 * The proxy that registers an event listener (T2.b_2) with the measurement service.
 */
public final class e0_2 {
    public final T2.b_2 listener;

    public e0_2(T2.b_2 listener) {
        this.listener = listener;
    }
}
