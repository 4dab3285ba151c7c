/*
 * Paces callers to a configured rate with a warm-up. acquire takes a lazily created mutex, reads
 * elapsed microseconds from the Stopwatch held in the SleepingStopwatch's value, reserves one
 * permit, and then sleeps outside the lock. resync turns idle time into stored permits. reserve
 * spends those permits, and permits above thresholdPermits cost more along a linear slope that
 * reaches coldFactor times the stable interval. Until setRate has run, every interval is zero, so
 * acquire never waits.
 */
package ratelimit;


import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class RateLimiter {
    public final SleepingStopwatch stopwatch;
    /**
     * Created lazily by getMutex. It is volatile so that a thread which sees it non-null also sees
     * the constructed object.
     */
    public volatile Object mutex;
    /**
     * Stopwatch time, in microseconds, at which the next permit becomes free; each reservation
     * pushes it forward by its cost.
     */
    public long nextFreeTicketMicros;
    public double storedPermits;
    public double maxPermits;
    public double stableIntervalMicros;
    public double slope;
    /**
     * Stored permits above this count cost more than the stable interval.
     */
    public double thresholdPermits;
    public final long microsPerSecond;
    public final double coldFactor;

    public RateLimiter(SleepingStopwatch sleepingStopwatch) {
        super();
        this.nextFreeTicketMicros = 0L;
        this.microsPerSecond = TimeUnit.SECONDS.toMicros(1L);
        this.coldFactor = 3.0;
        this.stopwatch = sleepingStopwatch;
    }

    public final void acquire() {
        TimeUnit unit;
        long waitMicros;
        synchronized (this.getMutex()) {
            SleepingStopwatch sleepingStopwatch = this.stopwatch;
            unit = TimeUnit.MICROSECONDS;
            Stopwatch watch = (Stopwatch) sleepingStopwatch.value;
            // Time counts as 0 while the stopwatch is not running.
            waitMicros = this.reserve(unit.convert(watch.running ? System.nanoTime() - watch.startTick : 0L, TimeUnit.NANOSECONDS));
        }

        if (waitMicros > 0L) {
            boolean interrupted = false;

            try {
                long remainingNanos = unit.toNanos(waitMicros);
                long end = System.nanoTime() + remainingNanos;

                // Interrupts do not cut the wait short: the remaining time is recomputed from the
                // fixed end and the sleep resumes. The interrupt flag is restored afterwards so
                // the caller still sees it.
                while (true) {
                    try {
                        TimeUnit.NANOSECONDS.sleep(remainingNanos);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        remainingNanos = end - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

            }
        }

        TimeUnit.SECONDS.toMicros(1L);
    }

    public final Object getMutex() {
        // Double-checked locking: the synchronized block runs only while the mutex is still unset.
        Object mutex = this.mutex;
        if (mutex == null) {
            synchronized (this) {
                mutex = this.mutex;
                if (mutex == null) {
                    mutex = new Object();
                    this.mutex = mutex;
                }
            }
        }

        return mutex;
    }

    public final long reserve(long nowMicros) {
        this.resync(nowMicros);
        long momentAvailable = this.nextFreeTicketMicros;
        double requiredPermits = 1;
        double storedToSpend = Math.min(requiredPermits, this.storedPermits);
        double freshPermits = requiredPermits - storedToSpend;
        double availableAboveThreshold = this.storedPermits - this.thresholdPermits;
        long waitMicros;
        double remainingStored;
        if (availableAboveThreshold > 0.0) {
            double aboveThresholdToTake = Math.min(availableAboveThreshold, storedToSpend);
            double stableInterval = this.stableIntervalMicros;
            double slope = this.slope;
            // Computes the area under the cost line between the stored levels before and after
            // taking the permit. Example at rate 2 (interval 500000, slope 1000000, threshold 1)
            // with 2 stored: ((0*1e6+5e5)+(1*1e6+5e5))*1/2 = 1000000 µs.
            waitMicros = (long) (((availableAboveThreshold - aboveThresholdToTake) * slope + stableInterval + (availableAboveThreshold * slope + stableInterval)) * aboveThresholdToTake / 2.0);
            remainingStored = storedToSpend - aboveThresholdToTake;
        } else {
            remainingStored = storedToSpend;
            waitMicros = 0L;
        }

        double stableInterval = this.stableIntervalMicros;
        long totalWait = waitMicros + (long) (remainingStored * stableInterval) + (long) (freshPermits * stableInterval);
        long next = this.nextFreeTicketMicros;
        long sum = next + totalWait;
        // saturated addition: clamps to Long.MAX_VALUE / Long.MIN_VALUE on overflow
        this.nextFreeTicketMicros = (((totalWait ^ next) < 0L ? 1 : 0) | ((next ^ sum) >= 0L ? 1 : 0)) == 0 ? (sum >>> 63 ^ 1L) + Long.MAX_VALUE : sum;
        this.storedPermits -= storedToSpend;
        // Returns the wait until the time that was free before this reservation, so this permit's
        // cost is charged to the next caller. The first call after an idle period returns 0.
        return Math.max(momentAvailable - nowMicros, 0L);
    }

    public final void resync(long nowMicros) {
        long next = this.nextFreeTicketMicros;
        if (nowMicros > next) {
            double warmupMicros = this.microsPerSecond;
            double max = this.maxPermits;
            // Idle time adds maxPermits permits per second, capped at maxPermits; at rate 2 (max
            // 2), 500000 µs of idle time adds one permit.
            this.storedPermits = Math.min(max, this.storedPermits + (nowMicros - next) / (warmupMicros / max));
            this.nextFreeTicketMicros = nowMicros;
        }
    }

    public final void setRate(double rate) {
        // Rejects zero, negative and NaN rates.
        if (!(rate > 0.0 && !Double.isNaN(rate))) {
            throw new IllegalArgumentException(new StringBuilder(21).append("rate must be positive", 0, 21).toString());
        }

        synchronized (this.getMutex()) {
            SleepingStopwatch sleepingStopwatch = this.stopwatch;
            TimeUnit unit = TimeUnit.MICROSECONDS;
            Stopwatch watch = (Stopwatch) sleepingStopwatch.value;
            this.resync(unit.convert(watch.running ? System.nanoTime() - watch.startTick : 0L, TimeUnit.NANOSECONDS));
            double interval = TimeUnit.SECONDS.toMicros(1L) / rate;
            this.stableIntervalMicros = interval;
            double oldMaxPermits = this.maxPermits;
            double coldInterval = this.coldFactor * interval;
            double warmupMicros = this.microsPerSecond;
            double threshold = 0.5 * warmupMicros / interval;
            this.thresholdPermits = threshold;
            // Example at rate 2: interval 500000, coldInterval 1500000, threshold
            // 0.5*1000000/500000 = 1, max 2000000/2000000 + 1 = 2, and slope 1000000/1 = 1000000.
            double newMaxPermits = warmupMicros * 2.0 / (interval + coldInterval) + threshold;
            this.maxPermits = newMaxPermits;
            this.slope = (coldInterval - interval) / (newMaxPermits - threshold);
            if (oldMaxPermits == Double.POSITIVE_INFINITY) {
                this.storedPermits = 0.0;
            } else {
                // On the first call (old max 0) the limiter starts full at newMaxPermits, its
                // slowest state. Later calls keep the same stored fraction, so 1 of 2 becomes 2 of
                // 4 when the rate goes from 2 to 4.
                this.storedPermits = oldMaxPermits != 0.0 ? this.storedPermits * newMaxPermits / oldMaxPermits : newMaxPermits;
            }
        }
    }

    @Override
    public final String toString() {
        Locale locale = Locale.ROOT;
        double rate;
        synchronized (this.getMutex()) {
            rate = TimeUnit.SECONDS.toMicros(1L) / this.stableIntervalMicros;
        }
        return String.format(locale, "RateLimiter[stableRate=%3.1fqps]", Double.valueOf(rate));
    }
}
