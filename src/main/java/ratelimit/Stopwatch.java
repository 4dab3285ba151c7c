/*
 * Holds a running flag and a start tick that callers set, and RateLimiter reads them to get
 * elapsed time. For kind 0, toString reports the elapsed time in the largest unit that holds at
 * least one whole unit, with four significant digits and a unit abbreviation. Other kinds use
 * Object's text.
 */
package ratelimit;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final int kind;
    /**
     * While false, both toString and RateLimiter count elapsed time as 0.
     */
    public boolean running;
    /**
     * A System.nanoTime reading taken when timing began.
     */
    public long startTick;

    public Stopwatch(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                long elapsed = 0L;
                if (this.running) {
                    elapsed = System.nanoTime() - this.startTick;
                }

                TimeUnit nanos = TimeUnit.NANOSECONDS;
                TimeUnit unit = TimeUnit.DAYS;
                // Picks the largest unit in which the elapsed time is at least one whole unit,
                // falling back to nanoseconds.
                if (unit.convert(elapsed, nanos) <= 0L) {
                    unit = TimeUnit.HOURS;
                    if (unit.convert(elapsed, nanos) <= 0L) {
                        unit = TimeUnit.MINUTES;
                        if (unit.convert(elapsed, nanos) <= 0L) {
                            unit = TimeUnit.SECONDS;
                            if (unit.convert(elapsed, nanos) <= 0L) {
                                unit = TimeUnit.MILLISECONDS;
                                if (unit.convert(elapsed, nanos) <= 0L) {
                                    unit = TimeUnit.MICROSECONDS;
                                    if (unit.convert(elapsed, nanos) <= 0L) {
                                        unit = nanos;
                                    }
                                }
                            }
                        }
                    }
                }

                Locale locale = Locale.ROOT;
                // Example: at 1500000000 ns, seconds is the first unit with a non-zero count, so
                // value is 1.5 and the text is "1.500 s". A stopped watch gives "0.000 ns".
                double value = (double) elapsed / nanos.convert(1L, unit);
                Object[] args = new Object[1];
                args[0] = value;
                String formatted = String.format(locale, "%.4g", args);
                StringBuilder builder = new StringBuilder();
                builder.append(formatted);
                builder.append(" ");
                CharSequence abbreviation;
                switch (unit) {
                    case DAYS:
                        abbreviation = "d";
                        break;
                    case HOURS:
                        abbreviation = "h";
                        break;
                    case MINUTES:
                        abbreviation = "min";
                        break;
                    case SECONDS:
                        abbreviation = "s";
                        break;
                    case MILLISECONDS:
                        abbreviation = "ms";
                        break;
                    case MICROSECONDS:
                        abbreviation = "μs";
                        break;
                    case NANOSECONDS:
                        abbreviation = "ns";
                        break;
                    default:
                        // All seven TimeUnit constants are listed above, so this line is not
                        // reached.
                        throw new AssertionError();
                }

                builder.append(abbreviation);
                return builder.toString();
            default:
                // Kinds other than 0 fall back to Object's identity-based text.
                return super.toString();
        }
    }
}
