package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class x2_2 implements w2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
