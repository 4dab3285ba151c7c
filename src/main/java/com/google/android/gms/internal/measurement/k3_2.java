package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class k3_2 implements j3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
