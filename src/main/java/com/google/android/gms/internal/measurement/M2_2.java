package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class M2_2 implements L2_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
