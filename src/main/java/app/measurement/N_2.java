package app.measurement;

import android.util.Log;

/**
 * One level of the measurement log (P_2): the message, then up to three arguments.
 */
public final class N_2 {
    private final int priority;

    public N_2(int priority) {
        this.priority = priority;
    }

    public void b(String message) {
        Log.println(priority, "FA", message);
    }

    public void c(Object arg, String message) {
        b(message + ": " + arg);
    }

    public void d(Object arg1, Object arg2, String message) {
        b(message + ": " + arg1 + ", " + arg2);
    }

    public void e(String message, Object arg1, Object arg2, Object arg3) {
        b(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
