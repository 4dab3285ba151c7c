package app.compat;

import C3.FontResult;
import Q2.FragmentViewModelStores;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards each outcome to the delegate and then shuts the executor down, even when the delegate
 * throws.
 */
public final class ExecutorShutdownCallback extends FragmentViewModelStores {
    public final FragmentViewModelStores delegate;

    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(FragmentViewModelStores fragmentViewModelStores, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = fragmentViewModelStores;
        this.executor = threadPoolExecutor;
    }

    @Override // Q2.FragmentViewModelStores
    public final void onLoaded(FontResult fontResult) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(fontResult);
        } finally {
            // shutdown lets already queued tasks finish but accepts no new ones.
            threadPoolExecutor.shutdown();
        }
    }

    @Override // Q2.FragmentViewModelStores
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
