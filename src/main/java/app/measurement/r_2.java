package app.measurement;

import org.json.JSONObject;

/**
 * Crashlytics' DefaultSettingsJsonTransform: the default settings, cached for an hour.
 */
public final class r_2 implements j3.b_2 {
    public r_2(int kind) {
    }

    @Override
    public j3.a_2 e(H2.e_2 currentTimeProvider, JSONObject json) {
        return new j3.a_2(currentTimeProvider.a() + 3600 * 1000L, 3600);
    }
}
