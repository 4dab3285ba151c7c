package app.cache;

/**
 * One value of LruCache with the size it counts for (Glide's LruCache.Entry).
 */
final class LruEntry {
    final Object value;
    final int size;

    LruEntry(int size, Object value) {
        this.value = value;
        this.size = size;
    }
}
