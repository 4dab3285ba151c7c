package injectors;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component's entry point for the view-model factory of its activities.
 */
public interface ViewModelLifecycle extends DefaultViewModelFactories.ActivityEntryPoint {
}
