package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class X3_2 implements W3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
