package app.measurement;

import android.util.Log;

/**
 * The measurement log: u, v, w errors (plain, service, internal), x, y, z warnings (same order),
 * A info, B verbose, C debug.
 */
public final class MeasurementLog {
    public final LogLevel u = new LogLevel(Log.ERROR);
    public final LogLevel v = new LogLevel(Log.ERROR);
    public final LogLevel w = new LogLevel(Log.ERROR);
    public final LogLevel x = new LogLevel(Log.WARN);
    public final LogLevel y = new LogLevel(Log.WARN);
    public final LogLevel z = new LogLevel(Log.WARN);
    public final LogLevel A = new LogLevel(Log.INFO);
    public final LogLevel B = new LogLevel(Log.VERBOSE);
    public final LogLevel C = new LogLevel(Log.DEBUG);
}
