/*
 * Starts an activity for result through the registry under a fixed key. launch looks up the
 * request code registered for the key, records the key in launchedKeys, and passes the code,
 * contract and input to the registry's onLaunch. If onLaunch throws, the key is removed from
 * launchedKeys again and the exception is rethrown. The case 0 branch and the default branch do
 * identical work, so type does not change behaviour.
 */
package app.result;

import androidx.activity.result.contract.ActivityResultContract;


import java.util.HashMap;

public final class ResultLauncher extends ActivityResultLauncher {
    public final int type;

    public final ActivityResultRegistry registry;

    public final String key;

    public final ActivityResultContract contract;

    public ResultLauncher(ActivityResultRegistry activityResultRegistry, String str, ActivityResultContract resultContract, int type) {
        this.type = type;
        this.registry = activityResultRegistry;
        this.key = str;
        this.contract = resultContract;
    }

    @Override // ActivityResultLauncher
    public final void launch(Object obj) {
        ActivityResultRegistry activityResultRegistry;
        int launchType = this.type;
        ActivityResultContract resultContract = this.contract;
        // Both branches throw IllegalStateException when keyToRequestCode has no entry for the
        // key, and in that case nothing is added to launchedKeys.
        switch (launchType) {
            case 0:
                activityResultRegistry = this.registry;
                HashMap requestCodes = activityResultRegistry.keyToRequestCode;
                String str = this.key;
                Integer num = (Integer) requestCodes.get(str);
                if (num != null) {
                    // The key is marked as launched before onLaunch runs. The catch below removes
                    // it again, so a failed launch leaves launchedKeys as it was.
                    activityResultRegistry.launchedKeys.add(str);
                    try {
                        activityResultRegistry.onLaunch(num.intValue(), resultContract, obj);
                        break;
                    } catch (Exception e) {
                        activityResultRegistry.launchedKeys.remove(str);
                        throw e;
                    }
                } else {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + resultContract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
            default:
                activityResultRegistry = this.registry;
                HashMap codes = activityResultRegistry.keyToRequestCode;
                String launchKey = this.key;
                Integer code = (Integer) codes.get(launchKey);
                if (code != null) {
                    activityResultRegistry.launchedKeys.add(launchKey);
                    try {
                        activityResultRegistry.onLaunch(code.intValue(), resultContract, obj);
                        return;
                    } catch (Exception error) {
                        activityResultRegistry.launchedKeys.remove(launchKey);
                        throw error;
                    }
                } else {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + resultContract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
        }
    }

    /**
     * Delegates to the registry with this launcher's key; the launcher itself holds no state to
     * clear.
     */
    public void unregister() {
        this.registry.unregister(this.key);
    }
}
