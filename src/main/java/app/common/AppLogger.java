/*
 * Shared TaggedLogger singleton whose lines carry the tag Logger.
 */
package app.common;

public final class AppLogger extends TaggedLogger {
    public static final AppLogger instance = new AppLogger("Logger");

    public AppLogger(String tag) {
        super(tag);
    }
}
