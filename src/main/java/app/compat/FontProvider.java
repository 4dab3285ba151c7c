package app.compat;


import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The EmojiCompat whose loading FontLoaderCallback finishes (emoji2's EmojiCompat, whose state is
 * private there): the settings handed to the processor, the load state under its lock, the
 * callbacks waiting for the load, and the main-thread handler that tells them.
 */
public final class FontProvider {
    public final Object request;
    public final Object options;
    public final Object lock = new ReentrantReadWriteLock();
    public int state;
    public final ArrayList pending = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FontProvider(Object request, Object options) {
        this.request = request;
        this.options = options;
    }

    /**
     * Marks the load failed (state 2) and tells every waiting callback, as a successful load does.
     */
    public final void notifyFailure(Throwable throwable) {
        ArrayList callbacks = new ArrayList();
        ((ReadWriteLock) lock).writeLock().lock();
        try {
            state = 2;
            callbacks.addAll(pending);
            pending.clear();
        } finally {
            ((ReadWriteLock) lock).writeLock().unlock();
        }
        handler.post(new FontLoadRunnable(callbacks, state, throwable));
    }
}
