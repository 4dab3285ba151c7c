/*
 * When run, builds a Bundle with fatal set to 1 and the given timestamp, passes it to the
 * controller's k.z, and returns null. Each instance carries one fixed timestamp, so running it
 * again sends the same values.
 */
package app.crashlytics.session;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that logs a fatal crash event with its timestamp.
 */
public final class FatalEventCallable implements Callable {
    public final com.google.firebase.crashlytics.internal.common.CrashlyticsController controller;
    public final long timestamp;

    public FatalEventCallable(com.google.firebase.crashlytics.internal.common.CrashlyticsController controller, long timeStamp) {
        this.controller = controller;
        this.timestamp = timeStamp;
    }

    @Override
    public final Object call() {
        Bundle params = new Bundle();
        params.putInt("fatal", 1);
        params.putLong("timestamp", timestamp);
        controller.k.z(params);

        return null;
    }
}
