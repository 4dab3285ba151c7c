/*
 * Base for measurement components tied to one MeasurementTaskService; it hands that service's
 * context A to BaseComponent and keeps the service itself.
 */
package app.measurement;

import core.BaseComponent;
import com.google.android.gms.measurement.internal.MeasurementTaskService;

public abstract class MeasurementServiceComponent extends BaseComponent {
    public final MeasurementTaskService service;

    public MeasurementServiceComponent(MeasurementTaskService service) {
        // A null service throws NullPointerException here, before the field is set.
        super(service.A);
        this.service = service;
    }
}
