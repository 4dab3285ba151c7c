/*
 * Builds settings without reading the JSON at all, so every result expires one hour after the
 * current time.
 */
package app.crashlytics;

import org.json.JSONObject;

/**
 * Crashlytics' DefaultSettingsJsonTransform: the default settings, cached for an hour.
 */
public final class DefaultSettingsJsonTransform implements SettingsTransform {
    public DefaultSettingsJsonTransform(int kind) {
    }

    @Override
    public CrashlyticsSettings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        // The 1000L makes the product a long: 3600 seconds become 3,600,000 ms added to now.
        return new CrashlyticsSettings(currentTimeProvider.getCurrentTimeMillis() + 3600 * 1000L, 3600);
    }
}
