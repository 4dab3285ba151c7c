package components;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component, with the view-model factory of its fragments.
 */
public interface FragmentInjector extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
}
