package app.measurement;

import android.os.Bundle;

/**
 * Play services measurement's error-event logger as CallbackHolder implements it: k logs
 * an event under an origin.
 */
public interface ErrorEventLogger {
    void k(String origin, String name, Bundle params);
}
