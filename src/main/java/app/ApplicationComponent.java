package app;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * The application component's entry point for building activity-retained components.
 */
public interface ApplicationComponent
    extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
