package com.google.firebase.crashlytics.internal.common;

import android.os.Bundle;

/**
 * Crashlytics' controller as FatalEventCallable uses it: k logs an app-exception analytics event.
 */
public final class a_2 {
    public final EventLogger k;

    public a_2(EventLogger k) {
        this.k = k;
    }

    /**
     * Crashlytics' analytics event logger.
     */
    public interface EventLogger {
        void z(Bundle params);
    }
}
