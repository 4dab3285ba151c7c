/*
 * Static guard helpers that throw IllegalArgumentException or NullPointerException with a given
 * message, plus two shared PoolFactory instances built with 3 and 4.
 */
package app.cache;

import pools.PoolFactory;

public abstract class Preconditions {

    public static final PoolFactory THREE_POOL = new PoolFactory(3);
    public static final PoolFactory FOUR_POOL = new PoolFactory(4);

    /**
     * Takes the message first and the condition second; it throws only when the condition is
     * false.
     */
    public static void checkArgument(String errorMessage, boolean func) {
        if (!func) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static void checkNotNull(Object reference) {
        checkNotNull(reference, "Argument must not be null");
    }
}
