/*
 * Builds settings whose lifetime comes from the JSON's cache_duration field, added to the current
 * time as the expiry.
 */
package app.crashlytics;

import org.json.JSONObject;

/**
 * Crashlytics' SettingsV3JsonTransform: settings cached for cache_duration seconds (an hour when
 * absent).
 */
public final class SettingsV3JsonTransform implements SettingsTransform {
    public SettingsV3JsonTransform(int kind) {
    }

    @Override
    public CrashlyticsSettings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        // The int is widened to long before multiplying, so the product cannot overflow int;
        // cache_duration 7200 gives now + 7,200,000 ms.
        return new CrashlyticsSettings(currentTimeProvider.getCurrentTimeMillis() + cacheDuration * 1000L, cacheDuration);
    }
}
