package components;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view-model component, with the map of view-model providers that Hilt's factory reads.
 */
public interface ServiceComponentInjector
    extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
