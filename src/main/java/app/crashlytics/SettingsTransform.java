package app.crashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crashlytics' SettingsJsonTransform: builds the settings from the settings JSON.
 */
public interface SettingsTransform {
    CrashlyticsSettings buildFromJson(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
