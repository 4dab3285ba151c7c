package components;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component's entry point for building fragment components.
 */
public interface ViewModelInjector extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
