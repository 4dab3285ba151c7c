/*
 * Formats durations for text output and holds a shared SimpleDateFormat and StringBuilder.
 * appendDuration writes a millisecond count as compact units from days down to milliseconds,
 * skipping any unit whose value is zero.
 */
package location.gms;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class TimeFormatter {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);

    static {
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
    }

    public static final StringBuilder buffer = new StringBuilder(33);

    public static void appendDuration(long j, StringBuilder sb) {
        if (j == 0) {
            sb.append("0s");
            return;
        }
        sb.ensureCapacity(sb.length() + 27);
        boolean wasMinValue = false;
        // A negative count gets a leading minus and is then formatted by its magnitude, so -1500
        // appends "-1s500ms".
        if (j < 0) {
            sb.append("-");
            if (j != Long.MIN_VALUE) {
                j = -j;
            } else {
                j = Long.MAX_VALUE;
                wasMinValue = true;
            }
        }
        // Each unit divides out its share and keeps the remainder: 90061001 gives "1d1h1m1s1ms",
        // and 3600000 gives just "1h".
        if (j >= 86400000) {
            sb.append(j / 86400000);
            sb.append("d");
            j %= 86400000;
        }
        // Long.MIN_VALUE cannot be negated; use the remainder of its true magnitude.
        if (wasMinValue) {
            j = 25975808;
        }
        if (j >= 3600000) {
            sb.append(j / 3600000);
            sb.append("h");
            j %= 3600000;
        }
        if (j >= 60000) {
            sb.append(j / 60000);
            sb.append("m");
            j %= 60000;
        }
        if (j >= 1000) {
            sb.append(j / 1000);
            sb.append("s");
            j %= 1000;
        }
        if (j > 0) {
            sb.append(j);
            sb.append("ms");
        }
    }
}
