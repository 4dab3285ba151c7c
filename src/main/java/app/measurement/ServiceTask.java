package app.measurement;

/**
 * A task of the measurement service that TaskCallable runs for it.
 */
public final class ServiceTask {
    public final com.google.android.gms.measurement.internal.d_2 service;

    public ServiceTask(com.google.android.gms.measurement.internal.d_2 service) {
        this.service = service;
    }
}
