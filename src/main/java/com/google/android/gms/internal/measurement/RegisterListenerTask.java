package com.google.android.gms.internal.measurement;

/**
 * The SDK task that registers an event listener's proxy with the service once connected (kind 3).
 */
public final class RegisterListenerTask implements Runnable {
    private final MeasurementSdk sdk;
    private final EventListenerProxy listener;

    public RegisterListenerTask(MeasurementSdk sdk, EventListenerProxy listener, int kind) {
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
