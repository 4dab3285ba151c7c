package app.measurement;

import com.google.android.gms.measurement.internal.MeasurementEvents;

/**
 * The measurement service as its components reach it: w its store, x its log, E its event front;
 * d, e and f fail when that component was never made.
 */
public final class MeasurementService {
    public final SessionStore w;
    public final MeasurementLog x;
    public final MeasurementEvents E;
    private final boolean enabled;

    public MeasurementService(SessionStore w, MeasurementLog x, MeasurementEvents E, boolean enabled) {
        this.w = w;
        this.x = x;
        this.E = E;
        this.enabled = enabled;
    }

    /** Whether measurement is enabled. */
    public boolean a() {
        return enabled;
    }

    public MeasurementEvents i() {
        return E;
    }

    public static void d(SessionStore component) {
        check(component);
    }

    public static void e(MeasurementEvents component) {
        check(component);
    }

    public static void f(MeasurementLog component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
