package app.compat;

import W3.DeferredTask;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStartupObserver implements androidx.lifecycle.e_2 {
    public final androidx.lifecycle.v_2 lifecycle;

    public LifecycleStartupObserver(EmojiCompatInitializer emojiCompatInitializer, androidx.lifecycle.v_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void b(LifecycleOwner lifecycleOwner) {
        Handler handler;
        // From API 28 the main-looper handler is created asynchronous; earlier releases use a
        // plain Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerCompat.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        // DeferredTask(2) runs 500 ms after this call, on the main looper.
        handler.postDelayed(new DeferredTask(2), 500L);
        this.lifecycle.f(this);
    }
}
