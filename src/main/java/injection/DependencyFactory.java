/*
 * Builds the application component when the component manager asks. get() makes a
 * SingletonComponentImpl from the stored application and new, stateless container and context
 * modules.
 */
package injection;

import android.app.Application;

import app.di.SingletonComponentImpl;

import container.ContainerModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import environment.ContextModule;

/**
 * Supplies the application component to the application's component manager.
 */
public final class DependencyFactory implements ComponentSupplier {
    public final int kind;
    public final Application application;

    public DependencyFactory(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call builds a new component, and kind plays no part in it.
        return new SingletonComponentImpl(new ApplicationContextModule(application), new ContainerModule(), new ContextModule());
    }
}
