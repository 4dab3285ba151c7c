package T2;

import android.os.Bundle;

/**
 * Play services measurement's OnEventListener (AppMeasurementSdk): told of each logged event.
 */
public interface b_2 {
    void a(String origin, String name, Bundle params, long timestampMillis);
}
