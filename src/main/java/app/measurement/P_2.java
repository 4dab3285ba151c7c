package app.measurement;

import android.util.Log;

/**
 * The measurement log: u, v, w errors (plain, service, internal), x, y, z warnings (same order),
 * A info, B verbose, C debug.
 */
public final class P_2 {
    public final N_2 u = new N_2(Log.ERROR);
    public final N_2 v = new N_2(Log.ERROR);
    public final N_2 w = new N_2(Log.ERROR);
    public final N_2 x = new N_2(Log.WARN);
    public final N_2 y = new N_2(Log.WARN);
    public final N_2 z = new N_2(Log.WARN);
    public final N_2 A = new N_2(Log.INFO);
    public final N_2 B = new N_2(Log.VERBOSE);
    public final N_2 C = new N_2(Log.DEBUG);
}
