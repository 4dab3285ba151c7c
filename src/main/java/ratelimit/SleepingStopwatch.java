package ratelimit;

/**
 * The clock of RateLimiter (google-maps-services' RateLimiter.SleepingStopwatch): value is the
 * Stopwatch it reads.
 */
public final class SleepingStopwatch {
    public final Object value;

    public SleepingStopwatch(Object value) {
        this.value = value;
    }
}
