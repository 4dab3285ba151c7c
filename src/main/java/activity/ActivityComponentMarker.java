package activity;

import tj.teztar.deliver.ui.LaunchActivity;

/**
 * The activity component's injector of LaunchActivity.
 */
public interface ActivityComponentMarker {
    void injectLaunchActivity(LaunchActivity activity);
}
