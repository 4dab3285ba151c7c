package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/**
 * Event parameters as the measurement service hands them back.
 */
public final class zzap {
    public final Bundle params;

    public zzap(Bundle params) {
        this.params = params;
    }
}
