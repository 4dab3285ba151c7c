/*
 * SimpleArrayMap that memoizes its hashCode in cachedHashCode. Every mutating override here zeroes
 * the cache before delegating to the superclass, so the next hashCode call recomputes it from the
 * current contents.
 */
package app.cache;

import androidx.collection.SimpleArrayMap;

public final class HashCachingMap extends SimpleArrayMap {

    /**
     * Zero means the hash has not been computed yet.
     */
    public int cachedHashCode;


    @Override
    public final void clear() {
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        // A map whose real hash is 0, such as an empty one, is recomputed on every call, because
        // its result cannot be told apart from the unset marker.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }

    public HashCachingMap(int capacity) {
        super(capacity);
    }
}
