package injectors;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * The activity-retained component itself, with the lifecycle it hands out.
 */
public interface ActivityFactory
    extends ActivityRetainedComponent, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
