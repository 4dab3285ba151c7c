package app.crashlytics;

/**
 * Crashlytics' Settings as the settings transforms build them.
 */
public final class CrashlyticsSettings {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;

    public CrashlyticsSettings(long expiresAtMillis, int cacheDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
