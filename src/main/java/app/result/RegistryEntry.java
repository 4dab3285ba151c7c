/*
 * Pairs the contract and callback that LifecycleRegistration stores per key in the registry's
 * keyToCallback map while the owner is started.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class RegistryEntry {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    /**
     * The constructor takes the contract first, the reverse of the field order.
     */
    public RegistryEntry(ActivityResultContract resultContract, ActivityResultCallback resultCallback) {
        this.callback = resultCallback;
        this.contract = resultContract;
    }
}
