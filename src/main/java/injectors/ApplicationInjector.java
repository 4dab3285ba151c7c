package injectors;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * The application component's entry point for building service components.
 */
public interface ApplicationInjector extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
