package app.measurement;

import core.BaseComponent;

public abstract class ServiceComponent extends BaseComponent {
    public final com.google.android.gms.measurement.internal.d_2 service;

    public ServiceComponent(com.google.android.gms.measurement.internal.d_2 service) {
        // The base is built from the service's A before the service reference is stored for
        // subclasses.
        super(service.A);
        this.service = service;
    }
}
