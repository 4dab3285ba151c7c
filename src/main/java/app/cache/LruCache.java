/*
 * Size-bounded cache that keeps LruEntry wrappers in an access-ordered LinkedHashMap and evicts
 * from the least recently used end whenever the summed entry sizes exceed maxSize. Subclasses
 * weigh values through getItemSize and learn about removed or refused values through
 * onItemEvicted. get, put and trimToSize share the map and size under the instance lock.
 */
package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final LinkedHashMap map;
    public final long maxSize;

    /**
     * Sum of the sizes recorded in the entries counted by put.
     */
    public long size;

    public LruCache(long maxSize) {
        // The true access-order flag moves an entry to the tail on each get or put, so iteration
        // starts at the least recently used entry.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public final synchronized Object get(Object key) {
        LruEntry entry = (LruEntry) this.map.get(key);
        if (entry != null) {
            return entry.value;
        }
        return null;
    }

    /**
     * The default weight of 1 makes maxSize an entry count. With maxSize 1, every put is refused,
     * because 1 >= 1.
     */
    public int getItemSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public final synchronized Object put(Object key, Object value) {
        int itemSize = getItemSize(value);
        long itemWeight = (long) itemSize;
        // An item as heavy as the whole cache is refused: it is reported as evicted, null is
        // returned, and any entry already under the key stays in place.
        if (itemWeight >= this.maxSize) {
            onItemEvicted(key, value);
            return null;
        }
        LruEntry newEntry = null;
        // A null value stores a null entry under the key and adds no weight.
        if (value != null) {
            this.size += itemWeight;
        }
        if (value != null) {
            newEntry = new LruEntry(itemSize, value);
        }
        LruEntry previous = (LruEntry) this.map.put(key, newEntry);
        if (previous != null) {
            this.size -= (long) previous.size;
            // Replacing a value with an equal one does not fire onItemEvicted. The old size is
            // still subtracted after the new one was added.
            if (!previous.value.equals(value)) {
                onItemEvicted(key, previous.value);
            }
        }
        trimToSize(this.maxSize);
        Object result = null;
        if (previous != null) {
            result = previous.value;
        }
        return result;
    }

    public final synchronized void trimToSize(long maxSize) {
        // Example: maxSize 3 holds A, B and C, each of weight 1, and A was read last. Putting D
        // brings size to 4, so B, now at the head, is removed and reported.
        while (this.size > maxSize) {
            Iterator it = this.map.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            LruEntry lruEntry = (LruEntry) entry.getValue();
            this.size -= (long) lruEntry.size;
            Object key = entry.getKey();
            it.remove();
            onItemEvicted(key, lruEntry.value);
        }
    }
}
