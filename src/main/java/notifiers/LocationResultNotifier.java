package notifiers;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;


/**
 * A location-listener notification with a value: kind 12 delivers a LocationResult; kind 13 (the
 * end of updates) delivers nothing.
 */
public final class LocationResultNotifier extends Notifier {
    public final Object value;

    public LocationResultNotifier(int kind, Object value) {
        super(kind);
        this.value = value;
    }

    @Override
    public void notifyListener(Object listener) {
        if (kind == 12) {
            ((LocationCallback) listener).onLocationResult((LocationResult) value);
        }
    }
}
