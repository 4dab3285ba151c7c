package j3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crashlytics' SettingsJsonTransform: e builds the settings from the settings JSON.
 */
public interface b_2 {
    a_2 e(H2.e_2 currentTimeProvider, JSONObject json) throws JSONException;
}
