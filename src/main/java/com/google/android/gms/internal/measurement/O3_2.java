/*
 * Three boolean flags, all false. They are static, so every O3_2 that M3_2.q supplies sees them.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class O3_2 {
    public static final MeasurementFlag d = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag g = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag h = new MeasurementFlag(Boolean.FALSE);
}
