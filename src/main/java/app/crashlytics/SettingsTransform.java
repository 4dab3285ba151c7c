package app.crashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crashlytics' SettingsJsonTransform: e builds the settings from the settings JSON.
 */
public interface SettingsTransform {
    CrashlyticsSettings e(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
