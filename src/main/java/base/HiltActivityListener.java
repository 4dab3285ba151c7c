/*
 * Registered as a context-available listener. The LaunchActivity path keeps its own injected flag
 * and calls the component's injectLaunchActivity, while any kind other than 1 is cast to
 * BaseActivity and goes through its inject.
 */
package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import activity.ActivityComponentMarker;

import tj.teztar.deliver.ui.LaunchActivity;

/**
 * Injects an activity once its context is available: kind 0 is a BaseActivity, kind 1 the
 * LaunchActivity.
 */
public final class HiltActivityListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public HiltActivityListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 1) {
            LaunchActivity launchActivity = (LaunchActivity) activity;
            // Checking and setting the flag makes a second notification skip injection.
            if (!launchActivity.getInjected()) {
                launchActivity.setInjected(true);
                ((ActivityComponentMarker) launchActivity.generatedComponent()).injectLaunchActivity(launchActivity);
            }
        } else {
            ((BaseActivity) activity).inject();
        }
    }
}
