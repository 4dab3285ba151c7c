package app.measurement;

import com.google.android.gms.measurement.internal.MeasurementTaskService;

/**
 * A task of the measurement service that TaskCallable runs for it.
 */
public final class ServiceTask {
    public final MeasurementTaskService service;

    public ServiceTask(MeasurementTaskService service) {
        this.service = service;
    }
}
