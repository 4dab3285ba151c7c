package app.cache;

/**
 * The hex digits of Glide's Util (the class whose initialization ExceptionTrackingInputStream
 * asks for).
 */
public final class CacheUtils {
    public static final char[] charTable = "0123456789abcdef".toCharArray();
}
