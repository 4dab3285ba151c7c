/*
 * Wraps a metadata loader callback so that a given thread pool is shut down once loading ends,
 * whether it succeeds or fails. onLoaded and onFailed each forward to the delegate first, then
 * shut the pool down in a finally block, so the shutdown happens even if the delegate throws.
 */
package app.compat;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;

    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(EmojiCompat.MetadataRepoLoaderCallback fragmentViewModelStores, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = fragmentViewModelStores;
        this.executor = threadPoolExecutor;
    }

    @Override // EmojiCompat.MetadataRepoLoaderCallback
    public final void onLoaded(MetadataRepo fontResult) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(fontResult);
        } finally {
            // shutdown refuses new tasks but lets tasks already queued finish.
            threadPoolExecutor.shutdown();
        }
    }

    @Override // EmojiCompat.MetadataRepoLoaderCallback
    public final void onFailed(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailed(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
