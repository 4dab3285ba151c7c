package app.measurement;

import android.os.Bundle;

/**
 * Play services measurement's error-event logger as CallbackHolder implements it: logEvent logs
 * an event under an origin.
 */
public interface ErrorEventLogger {
    void logEvent(String origin, String name, Bundle params);
}
