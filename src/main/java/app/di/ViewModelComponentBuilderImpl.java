/*
 * Builder that the Hilt view-model factory uses to create a view-model component; it carries the
 * application and activity-retained components into each component it builds.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;


import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component under the application and activity-retained components.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl appComponent;
    public final int kind;
    public final ActivityRetainedComponentImpl activityComponent;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl appComponent, int kind, ActivityRetainedComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.kind = kind;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this for chaining; the handle is not kept, so build() passes on only the two
        // components.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponentImpl build() {
        // Each call builds a new component with its own nine FeatureProviders.
        return new ViewModelComponentImpl(appComponent, activityComponent);
    }
}
