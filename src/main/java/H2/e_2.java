package H2;

/**
 * Crashlytics' CurrentTimeProvider: a() is the current time in milliseconds.
 */
public interface e_2 {
    long a();
}
