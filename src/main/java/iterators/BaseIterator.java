package iterators;

import java.util.Iterator;

/**
 * An iterator that cannot remove (Guava's UnmodifiableIterator).
 */
public abstract class BaseIterator implements Iterator {
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
