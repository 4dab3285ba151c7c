package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The measurement event front: h1 and j1 log an event, s1 sets a user property, f1 starts the
 * record of a new session's events.
 */
public final class MeasurementEvents {
    public final List<String> events = new ArrayList<>();
    public final HashMap<String, Object> userProperties = new HashMap<>();

    public void h1(String origin, String name, Bundle params, boolean personalized, boolean notifyListeners, long time) {
        j1(time, params, origin, name);
    }

    public void j1(long time, Bundle params, String origin, String name) {
        events.add(name);
        Log.v("FA", "Logging event " + origin + ":" + name + " " + params);
    }

    public void s1(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void f1() {
        events.clear();
    }
}
