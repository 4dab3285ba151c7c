package j3;

/**
 * Crashlytics' Settings as the settings transforms build them.
 */
public final class a_2 {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;

    public a_2(long expiresAtMillis, int cacheDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
