package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The measurement SDK as CallbackHolder.r uses it: a its log tag, e its registered
 * (listener, proxy) pairs, h the service when connected, b runs a task on its own thread.
 */
public final class MeasurementSdk {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public Service h;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        executor.execute(task);
    }

    public interface Service {
        void registerOnMeasurementEventListener(EventListenerProxy listener);
    }
}
