package app.crashlytics;

/**
 * Crashlytics' CurrentTimeProvider: the current time in milliseconds.
 */
public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
