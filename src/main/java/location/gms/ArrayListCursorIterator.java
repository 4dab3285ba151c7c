/*
 * Read-only ListIterator over an ImmutableList, driven by a cursor that sits between elements. The
 * size is captured once at construction. next reads at the cursor and then advances, previous
 * steps back and then reads, and add and set always throw.
 */
package location.gms;

import com.google.common.collect.ImmutableList;

import iterators.BaseIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ArrayListCursorIterator extends BaseIterator implements ListIterator {

    public final ImmutableList list;
    public int cursor;
    public final int size;

    public ArrayListCursorIterator(ImmutableList list, int i) {
        super(1);
        int size = list.size();
        // Valid start positions run from 0 to size inclusive. For a three-element list, 3 is
        // accepted and puts the cursor after the last element, while 4 or -1 throw
        // IndexOutOfBoundsException.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexMessages.v(i, size, "index"));
        }
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.cursor = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // With the cursor at 2, previous moves it to 1 and returns element 1, so a following next
        // returns that same element again.
        int i = this.cursor - 1;
        this.cursor = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
