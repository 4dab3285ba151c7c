package location.gms;

/**
 * v is the message of a bad position index (Guava's Preconditions.badPositionIndex).
 */
public final class IndexMessages {
    private IndexMessages() {
    }

    public static String v(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
