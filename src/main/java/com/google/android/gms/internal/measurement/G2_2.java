/*
 * Holds thirteen measurement flags as static constants. Twelve give the long zero through b(), and
 * J gives a string, so callers cast b()'s Object result to the matching type.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class G2_2 {
    /**
     * Each flag is made once, when the class loads. Every G2_2 that E2_2.q supplies reads these
     * same shared flags.
     */
    public static final MeasurementFlag p = new MeasurementFlag(0L);
    public static final MeasurementFlag x = new MeasurementFlag(0L);
    public static final MeasurementFlag D = new MeasurementFlag(0L);
    public static final MeasurementFlag J = new MeasurementFlag("");
    public static final MeasurementFlag M = new MeasurementFlag(0L);
    public static final MeasurementFlag O = new MeasurementFlag(0L);
    public static final MeasurementFlag Q = new MeasurementFlag(0L);
    public static final MeasurementFlag c0 = new MeasurementFlag(0L);
    public static final MeasurementFlag e0 = new MeasurementFlag(0L);
    public static final MeasurementFlag h0 = new MeasurementFlag(0L);
    public static final MeasurementFlag i0 = new MeasurementFlag(0L);
    public static final MeasurementFlag k0 = new MeasurementFlag(0L);
    public static final MeasurementFlag q0 = new MeasurementFlag(0L);
}
