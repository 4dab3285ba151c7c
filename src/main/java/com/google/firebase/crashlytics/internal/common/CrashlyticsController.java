package com.google.firebase.crashlytics.internal.common;

import android.os.Bundle;

/**
 * Crashlytics' controller as FatalEventCallable uses it: k logs an app-exception analytics event.
 */
public final class CrashlyticsController {
    public final EventLogger k;

    public CrashlyticsController(EventLogger k) {
        this.k = k;
    }

    /**
     * Crashlytics' analytics event logger.
     */
    public interface EventLogger {
        void z(Bundle params);
    }
}
