/*
 * Three boolean flags, all false. They are static, so every w3_2 that u3_2.q supplies sees them.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class w3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
}
