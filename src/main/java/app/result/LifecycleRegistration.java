/*
 * Ties one registry key to a lifecycle, so that its callback is installed only while the owner is
 * started. ON_START puts the callback and contract for the key into keyToCallback and replays any
 * results already held for the key. ON_STOP removes only the callback and keeps the key.
 * ON_DESTROY unregisters the key from the registry entirely.
 */
package app.result;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


import java.util.HashMap;

public final class LifecycleRegistration implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public final ActivityResultRegistry registry;

    public final String key;

    public LifecycleRegistration(ActivityResultRegistry activityResultRegistry, String str, ActivityResultCallback resultCallback, ActivityResultContract resultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = resultCallback;
        this.contract = resultContract;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycle$Event) {
        boolean equals = Lifecycle.Event.ON_START.equals(lifecycle$Event);
        ActivityResultRegistry activityResultRegistry = this.registry;
        String str = this.key;
        HashMap callbacks = activityResultRegistry.keyToCallback;
        if (equals) {
            ActivityResultCallback resultCallback = this.callback;
            ActivityResultContract resultContract = this.contract;
            callbacks.put(str, new RegistryEntry(resultContract, resultCallback));
            HashMap parsedResults = activityResultRegistry.parsedPendingResults;
            // An already parsed result is removed before it is delivered as is, so it is handed
            // over once.
            if (parsedResults.containsKey(str)) {
                Object obj = parsedResults.get(str);
                parsedResults.remove(str);
                resultCallback.onActivityResult(obj);
            }
            // A raw ActivityResult still in the bundle is parsed with this contract before
            // delivery. Both pending stores are checked independently, so a single start can
            // deliver two results for the key.
            Bundle bundle = activityResultRegistry.pendingResults;
            ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
            if (activityResult != null) {
                bundle.remove(str);
                resultCallback.onActivityResult(resultContract.parseResult(activityResult.getResultCode(), activityResult.getData()));
                return;
            }
            return;
        }
        // Other events, such as ON_CREATE, ON_RESUME or ON_PAUSE, change nothing.
        if (Lifecycle.Event.ON_STOP.equals(lifecycle$Event)) {
            callbacks.remove(str);
            return;
        }
        if (Lifecycle.Event.ON_DESTROY.equals(lifecycle$Event)) {
            activityResultRegistry.unregister(str);
        }
    }
}
