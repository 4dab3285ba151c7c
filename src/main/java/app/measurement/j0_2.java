package app.measurement;

import com.google.android.gms.measurement.internal.b_2;

/**
 * The measurement service as its components reach it: w its store, x its log, E its event front;
 * d, e and f fail when that component was never made.
 */
public final class j0_2 {
    public final Y_2 w;
    public final P_2 x;
    public final b_2 E;
    private final boolean enabled;

    public j0_2(Y_2 w, P_2 x, b_2 E, boolean enabled) {
        this.w = w;
        this.x = x;
        this.E = E;
        this.enabled = enabled;
    }

    /** Whether measurement is enabled. */
    public boolean a() {
        return enabled;
    }

    public b_2 i() {
        return E;
    }

    public static void d(Y_2 component) {
        check(component);
    }

    public static void e(b_2 component) {
        check(component);
    }

    public static void f(P_2 component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
