// Stand-in for Google Play services maps (not served): nothing to load here, so it only remembers the call.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {
    }

    /** Returns 0 (ConnectionResult.SUCCESS), as the real one does when the maps renderer is there. */
    public static synchronized int initialize(Context context) {
        initialized = context != null;
        return 0;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
