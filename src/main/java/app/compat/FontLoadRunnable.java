package app.compat;

import androidx.emoji2.text.EmojiCompat;

import java.util.List;

/**
 * Tells waiting callbacks how loading ended (emoji2's EmojiCompat.ListenerDispatcher,
 * package-private there): state 1 is loaded, any other a failure with the throwable.
 */
public final class FontLoadRunnable implements Runnable {
    public final List callbacks;
    public final int state;
    public final Throwable throwable;

    public FontLoadRunnable(List callbacks, int state, Throwable throwable) {
        this.callbacks = callbacks;
        this.state = state;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (state == 1) {
                ((EmojiCompat.InitCallback) callback).onInitialized();
            } else {
                ((EmojiCompat.InitCallback) callback).onFailed(throwable);
            }
        }
    }
}
