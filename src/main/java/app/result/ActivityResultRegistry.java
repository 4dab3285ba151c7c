package app.result;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The registry that app.result's launcher and lifecycle registration work on (activity's
 * ActivityResultRegistry, whose bookkeeping is package-private there): request codes, callbacks
 * and results waiting for their callback, by key.
 */
public abstract class ActivityResultRegistry {
    public final HashMap keyToRequestCode = new HashMap();
    public final HashMap keyToCallback = new HashMap();
    public final HashMap parsedPendingResults = new HashMap();
    public final Bundle pendingResults = new Bundle();
    public final ArrayList launchedKeys = new ArrayList();

    /**
     * Starts whatever the contract asks for with this request code.
     */
    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    /**
     * Forgets the key; a key whose launch is still waiting for its result keeps its request code.
     */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            keyToRequestCode.remove(key);
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
