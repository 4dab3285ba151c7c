package injectors;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The activity-retained component's entry point for building activity components.
 */
public interface ActivityInjector extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
