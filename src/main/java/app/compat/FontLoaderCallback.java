/*
 * Completes a font metadata load for a shared FontRequestState. On success it stores the result,
 * builds an EmojiProcessor from it with the provider's request and options, sets the provider to
 * state 1 while draining its pending list, and posts the drained items to the provider's handler.
 * On failure the error goes straight to the provider's notifyFailure.
 */
package app.compat;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.Collections;

import android.os.Build;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class FontLoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final FontRequestState requestState;

    public FontLoaderCallback(FontRequestState fontRequestState) {
        this.requestState = fontRequestState;
    }

    @Override // EmojiCompat.MetadataRepoLoaderCallback
    public final void onLoaded(MetadataRepo fontResult) {
        int sdkInt = Build.VERSION.SDK_INT;
        FontRequestState fontRequestState = this.requestState;
        fontRequestState.result = fontResult;
        // Emoji sets are requested only on API 34 and above; older devices pass an empty set.
        Set emojiSets = sdkInt >= 34 ? EmojiCharsets.emojiSets() : Collections.emptySet();
        fontRequestState.loader = new EmojiProcessor((MetadataRepo) fontRequestState.result, ((FontProvider) fontRequestState.provider).request, ((FontProvider) fontRequestState.provider).options, emojiSets);
        ((FontProvider) fontRequestState.provider).getClass();
        // The pending list is copied and cleared under the write lock, together with the state
        // change. The copy is posted after the lock is released.
        ArrayList arrayList = new ArrayList();
        FontProvider fontProvider = (FontProvider) fontRequestState.provider;
        ((ReadWriteLock) fontProvider.lock).writeLock().lock();
        try {
            fontProvider.state = 1;
            arrayList.addAll(fontProvider.pending);
            fontProvider.pending.clear();
        } finally {
            ((ReadWriteLock) fontProvider.lock).writeLock().unlock();
        }
        fontProvider.handler.post(new FontLoadRunnable(arrayList, fontProvider.state, null));
    }

    @Override // EmojiCompat.MetadataRepoLoaderCallback
    public final void onFailed(Throwable th) {
        ((FontProvider) this.requestState.provider).notifyFailure(th);
    }
}
