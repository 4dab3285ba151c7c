package timing;

/**
 * The clock of ratelimit.RateLimiter (google-maps-services' RateLimiter.SleepingStopwatch): value
 * is the ratelimit.Stopwatch it reads.
 */
public final class Ticker {
    public final Object value;

    public Ticker(Object value) {
        this.value = value;
    }
}
