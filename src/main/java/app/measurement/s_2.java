package app.measurement;

import org.json.JSONObject;

/**
 * Crashlytics' SettingsV3JsonTransform: settings cached for cache_duration seconds (an hour when
 * absent).
 */
public final class s_2 implements j3.b_2 {
    public s_2(int kind) {
    }

    @Override
    public j3.a_2 e(H2.e_2 currentTimeProvider, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        return new j3.a_2(currentTimeProvider.a() + cacheDuration * 1000L, cacheDuration);
    }
}
