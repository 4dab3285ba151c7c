package com.google.android.gms.internal.measurement;

/**
 * The SDK task that registers an event listener's proxy with the service once connected (kind 3).
 */
public final class U_2 implements Runnable {
    private final h0_2 sdk;
    private final e0_2 listener;

    public U_2(h0_2 sdk, e0_2 listener, int kind) {
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (sdk.h != null) {
            sdk.h.registerOnMeasurementEventListener(listener);
        }
    }
}
