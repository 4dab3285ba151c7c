package app.measurement;

import android.util.Log;

/**
 * One level of the measurement log (MeasurementLog): the message, then up to three arguments.
 */
public final class LogLevel {
    private final int priority;

    public LogLevel(int priority) {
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
