/*
 * Root of the component tree: it owns the three modules and ten lazily created singleton
 * providers, and builds the activity-retained and service components that keep a reference back to
 * it. Child components read its providers directly, such as preferencesProvider and apiProvider,
 * so every scope below shares one instance of each object.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import container.ContainerModule;
import environment.ContextModule;

import app.ApplicationComponent;
import injectors.ApplicationInjector;
import injectors.ServiceMarker;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import android.app.Service;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import entrypoints.AppEntryPoint;

import java.util.Collections;
import java.util.Set;

import tj.teztar.deliver.App;

/**
 * This is the root component. Each ModuleProvider is wrapped in DoubleCheck, so its object is made
 * on the first get() and reused afterwards.
 */
public final class SingletonComponentImpl
    implements ApplicationComponent,
        ApplicationInjector,
        ServiceMarker,
        GeneratedComponent,
        AppEntryPoint {
  public final SingletonComponentImpl self = this;

  public final ContextModule contextModule;

  public final ApplicationContextModule storageModule;

  public final ContainerModule containerModule;

  /**
   * Field initializers run before the constructor body, so storageModule and the other modules are
   * still null at this point. No provider may be called until construction finishes.
   */
  public final Provider moshiProvider = DoubleCheck.provider(new ModuleProvider(this, 1));

  /**
   * The ints passed to ModuleProvider run from 0 to 9, each used once but not in field order, so
   * match a provider by its number rather than its position.
   */
  public final Provider preferencesProvider =
      DoubleCheck.provider(new ModuleProvider(this, 0));

  public final Provider locationClientProvider = DoubleCheck.provider(new ModuleProvider(this, 2));

  public final Provider loggingInterceptorProvider =
      DoubleCheck.provider(new ModuleProvider(this, 6));

  public final Provider chuckerInterceptorProvider =
      DoubleCheck.provider(new ModuleProvider(this, 7));

  public final Provider authInterceptorProvider =
      DoubleCheck.provider(new ModuleProvider(this, 8));

  /**
   * Declared after the three interceptor providers, but DoubleCheck defers creation, so
   * declaration order does not decide the order in which objects are made.
   */
  public final Provider okHttpClientProvider =
      DoubleCheck.provider(new ModuleProvider(this, 5));

  public final Provider retrofitProvider =
      DoubleCheck.provider(new ModuleProvider(this, 4));

  public final Provider apiProvider =
      DoubleCheck.provider(new ModuleProvider(this, 3));

  public final Provider repositoryProvider =
      DoubleCheck.provider(new ModuleProvider(this, 9));

  /**
   * The modules are stored here, after all providers exist; the providers stay unused until a
   * caller asks for one.
   */
  public SingletonComponentImpl(
      ApplicationContextModule applicationContextModule, ContainerModule containerModule, ContextModule contextModule) {
    this.contextModule = contextModule;
    this.storageModule = applicationContextModule;
    this.containerModule = containerModule;  }

  @Override
  public void injectApp(App app) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns the shared immutable empty set; no module contributes a value here.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // The saved-state holder is not kept; each build() creates a separate retained component
    // around this root.
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(SingletonComponentImpl.this);
      }
    };
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The service is not stored; every build() returns a new service component holding this root.
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        return this;
      }

      @Override
      public ServiceComponentImpl build() {
        return new ServiceComponentImpl(SingletonComponentImpl.this);
      }
    };
  }
}
