package com.google.android.gms.internal.measurement;

/**
 * A measurement flag (play-services-measurement's phenotype flag): b() gives its value, which is
 * its default since no configuration service runs here.
 */
public final class MeasurementFlag {
    private final Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
