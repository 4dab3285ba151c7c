package viewmodel;

import app.di.ViewModelComponentBuilderImpl;

import app.di.ViewModelKeys;

/**
 * The view-model factory sources: the names of the injectable view models and the builder of
 * their component.
 */
public final class ViewModelFactory {
    public final ViewModelKeys keys;
    public final int kind;
    public final ViewModelComponentBuilderImpl componentBuilder;

    public ViewModelFactory(ViewModelKeys keys, int kind, ViewModelComponentBuilderImpl componentBuilder) {
        this.keys = keys;
        this.kind = kind;
        this.componentBuilder = componentBuilder;
    }
}
