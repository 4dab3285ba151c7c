/*
 * Wraps a Glide RecyclableBufferedInputStream held in delegate and forwards each stream call to
 * it. A read or skip that throws IOException first stores the exception in lastException and then
 * rethrows it, so the failure stays visible on this object after the call unwinds. The other calls
 * forward without recording anything. delegate must be assigned before first use, or every call
 * fails with a NullPointerException.
 */
package app.cache;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionTrackingInputStream extends InputStream {

    /**
     * Shared static deque, created empty with initial capacity 0; nothing in this class adds to it
     * or takes from it.
     */
    public static final ArrayDeque pool;
    public RecyclableBufferedInputStream delegate;

    /**
     * Holds the most recent read or skip failure. Nothing in this class clears it, so it keeps an
     * old value across later successful calls.
     */
    public IOException lastException;

    static {
        // Reading this field makes sure CacheUtils is initialized first.
        char[] charTable = CacheUtils.charTable;
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    /**
     * Only this method is synchronized, and it locks this wrapper rather than the delegate.
     */
    @Override
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return this.delegate.skip(byteCount);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return this.delegate.read(b);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return this.delegate.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
