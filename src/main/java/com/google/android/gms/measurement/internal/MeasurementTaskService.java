package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Log;

import app.measurement.AppContext;
import app.measurement.AppDatabase;
import app.measurement.ConsentSettings;

import java.util.HashMap;

/**
 * The measurement service as app.measurement's tasks use it: A is its context, r its store;
 * consent and app instance ids are kept by app id.
 */
public final class MeasurementTaskService {
    public final AppContext A;
    public final AppDatabase r;
    public final HashMap<String, ConsentSettings> consent = new HashMap<>();
    public final HashMap<String, String> appInstanceIds = new HashMap<>();

    public MeasurementTaskService(AppContext A, AppDatabase r) {
        this.A = A;
        this.r = r;
    }

    /** The check that a task runs on the service's worker; this copy has no worker of its own. */
    public void e() {
    }

    /** Fails when a component the task needs was never made. */
    public static void G(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    /** The app's stored consent, as event parameters. */
    public Bundle b0(String appId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("analytics_storage", l0(appId).isGranted(zzjw.ANALYTICS_STORAGE));
        return bundle;
    }

    /** The app's stored consent; none stored grants all. */
    public ConsentSettings l0(String appId) {
        ConsentSettings settings = consent.get(appId);
        return settings == null ? ConsentSettings.create(100, null) : settings;
    }

    public AppInfo d0(zzr appInfo) {
        return new AppInfo(appInstanceIds.get(appInfo.p));
    }

    public Logger J0() {
        return new Logger();
    }

    /** What the service knows of an app: d() is its app instance id. */
    public static final class AppInfo {
        private final String appInstanceId;

        AppInfo(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String d() {
            return appInstanceId;
        }
    }

    /** The service's log: C is its debug level. */
    public static final class Logger {
        public final Level C = new Level();

        public static final class Level {
            public void b(String message) {
                Log.d("FA", message);
            }
        }
    }
}
