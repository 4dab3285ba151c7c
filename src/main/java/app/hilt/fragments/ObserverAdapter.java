/*
 * Wraps a Function1 as an androidx Observer, so each value delivered to onChanged is passed
 * straight to the function. Kinds 0 through 10 behave the same. Any other kind casts the delegate
 * to ObserverCallback, so adapters of those kinds need a delegate of that type. Equality and hash
 * code depend on the delegate alone, so two adapters around equal functions are equal whatever
 * their kinds.
 */
package app.hilt.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    /**
     * Separates 0–10 from all other values; within 0–10 it changes nothing.
     */
    public final int kind;
    /**
     * Each change is forwarded to this function, and its return value is discarded.
     */
    public final Function1 delegate;

    public ObserverAdapter(Function1 delegate, int kind) {

        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value, null included, is forwarded unchanged and without filtering.
        switch (this.kind) {
            case 0:
                this.delegate.invoke(value);
                return;
            case 1:
                this.delegate.invoke(value);
                return;
            case 2:
                this.delegate.invoke(value);
                return;
            case 3:
                this.delegate.invoke(value);
                return;
            case 4:
                this.delegate.invoke(value);
                return;
            case 5:
                this.delegate.invoke(value);
                return;
            case 6:
                this.delegate.invoke(value);
                return;
            case 7:
                this.delegate.invoke(value);
                return;
            case 8:
                this.delegate.invoke(value);
                return;
            case 9:
                this.delegate.invoke(value);
                return;
            case 10:
                this.delegate.invoke(value);
                return;
            // For kinds outside 0–10 this cast throws ClassCastException unless the delegate is an
            // ObserverCallback.
            default:
                ((ObserverCallback) this.delegate).invoke(value);
        }
    }

    /**
     * equals calls this on the other adapter, so the comparison goes through its delegate and not
     * its kind.
     */
    public final Function1 getDelegate() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            default:
                return (ObserverCallback) this.delegate;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Kind is not compared, so adapters of kind 0 and kind 5 around the same function are
        // equal. Any object that is not an ObserverAdapter, null included, is unequal.
        switch (this.kind) {
            case 0:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 1:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 2:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 3:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 4:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 5:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 6:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 7:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 8:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 9:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            case 10:
                return other instanceof Observer && other instanceof ObserverAdapter ? this.delegate.equals(((ObserverAdapter) other).getDelegate()) : false;
            default:
                return other instanceof Observer && other instanceof ObserverAdapter ? ((ObserverCallback) this.delegate).equals(((ObserverAdapter) other).getDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the delegate, matching equals, so equal adapters give equal hash codes.
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return this.delegate.hashCode();
            case 4:
                return this.delegate.hashCode();
            case 5:
                return this.delegate.hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return this.delegate.hashCode();
            case 8:
                return this.delegate.hashCode();
            case 9:
                return this.delegate.hashCode();
            case 10:
                return this.delegate.hashCode();
            default:
                return ((ObserverCallback) this.delegate).hashCode();
        }
    }
}
