/*
 * Waits for the first resume of a lifecycle, then schedules DeferredTask(2) on the main looper 500
 * ms later. It then removes itself from the lifecycle, so the task is scheduled only once.
 */
package app.compat;


import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStartupObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    /**
     * The initializer argument is not stored; only the lifecycle is kept, for removal in onResume.
     */
    public LifecycleStartupObserver(EmojiCompatInitializer emojiCompatInitializer, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Handler handler;
        // From API 28 an async handler is used, so synchronization barriers on the main looper do
        // not hold back its messages.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerCompat.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new DeferredTask(2), 500L);
        this.lifecycle.removeObserver(this);
    }
}
