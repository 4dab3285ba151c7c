package common;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityComponent;
import app.di.SingletonComponentImpl;
import app.di.ViewModelModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component under the application and activity-retained components.
 */
public final class ProvidingFactory implements ViewModelComponentBuilder {
    public final SingletonComponentImpl appComponent;
    public final int kind;
    public final ActivityComponent activityComponent;

    public ProvidingFactory(SingletonComponentImpl appComponent, int kind, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.kind = kind;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelModule build() {
        return new ViewModelModule(appComponent, activityComponent);
    }
}
