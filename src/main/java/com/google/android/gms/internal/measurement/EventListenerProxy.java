package com.google.android.gms.internal.measurement;

import app.measurement.MeasurementEventListener;

/**
 * The proxy that registers an event listener (MeasurementEventListener) with the measurement service.
 */
public final class EventListenerProxy {
    public final MeasurementEventListener listener;

    public EventListenerProxy(MeasurementEventListener listener) {
        this.listener = listener;
    }
}
