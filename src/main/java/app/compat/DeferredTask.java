package app.compat;

import androidx.emoji2.text.EmojiCompat;

/**
 * The delayed start of emoji loading (emoji2's EmojiCompatInitializer.LoadEmojiCompatRunnable,
 * package-private there): loads EmojiCompat's metadata if EmojiCompat is configured.
 */
public final class DeferredTask implements Runnable {
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
