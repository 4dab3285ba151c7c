/*
 * Two boolean flags, both false, shared by every V2_2 that T2_2.q.p supplies.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement flags, read with b().
 */
public final class V2_2 implements U2_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
}
