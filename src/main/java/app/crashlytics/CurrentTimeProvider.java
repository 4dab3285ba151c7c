package app.crashlytics;

/**
 * Crashlytics' CurrentTimeProvider: a() is the current time in milliseconds.
 */
public interface CurrentTimeProvider {
    long a();
}
