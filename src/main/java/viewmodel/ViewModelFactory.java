package viewmodel;

import common.ProvidingFactory;

import providers.MapProvider;

/**
 * The view-model factory sources: the names of the injectable view models and the builder of
 * their component.
 */
public final class ViewModelFactory {
    public final MapProvider keys;
    public final int kind;
    public final ProvidingFactory componentBuilder;

    public ViewModelFactory(MapProvider keys, int kind, ProvidingFactory componentBuilder) {
        this.keys = keys;
        this.kind = kind;
        this.componentBuilder = componentBuilder;
    }
}
