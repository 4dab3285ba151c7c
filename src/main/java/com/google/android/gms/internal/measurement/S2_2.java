package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class S2_2 implements R2_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
