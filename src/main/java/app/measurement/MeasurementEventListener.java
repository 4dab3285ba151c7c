package app.measurement;

import android.os.Bundle;

/**
 * Play services measurement's OnEventListener (AppMeasurementSdk): told of each logged event.
 */
public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
