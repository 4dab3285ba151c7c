/*
 * Activity-level component that hands out view-model factories and fragment components.
 * factorySources() pairs a fixed set of view-model class names with a builder for the view-model
 * component, and getHiltInternalFactoryFactory() unpacks that factory into Hilt's internal
 * factory. Fragment components built here hold this activity component and the application
 * component, so their factory lookups come back to factorySources(). Launch activity injection
 * reads only the application component's preferences provider.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import viewmodel.ViewModelFactory;

import components.ViewModelInjector;

import injectors.ViewModelLifecycle;

import dagger.hilt.internal.GeneratedComponent;

import activity.ViewModelComponentMarker;
import activity.ActivityComponentMarker;
import activity.ServiceComponentMarker;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import app.common.SessionPreferences;

import tj.teztar.deliver.ui.LaunchActivity;

/**
 * Holds the application and activity components it was built with; every view-model-scoped object
 * takes its dependencies from these two parents.
 */
public final class ActivityComponentImpl
    implements ViewModelInjector,
        ViewModelLifecycle,
        GeneratedComponent,
        ViewModelComponentMarker,
        ActivityComponentMarker,
        ServiceComponentMarker {
  public final ActivityComponentImpl self = this;

  public final SingletonComponentImpl appComponent;

  /**
   * Passed on to each view-model component builder so that view models reach the activity-retained
   * scope.
   */
  public final ActivityRetainedComponentImpl activityComponent;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
    appComponent = singletonComponent;
    activityComponent = retainedComponent;  }

  /**
   * Builds a new factory on every call. The nine keys match the builder's expected size, and a
   * repeated key would make build() throw IllegalArgumentException.
   */
  @Override
  public final ViewModelFactory factorySources() {
    // Keys are the class names of the injectable view models.
    ImmutableMap<String, Boolean> map = ImmutableMap.<String, Boolean>builderWithExpectedSize(9).put("tj.teztar.deliver.ui.authorization.AuthorizationViewModel", Boolean.TRUE).put("tj.teztar.deliver.ui.authorization.forgot.ForgotPasswordViewModel", Boolean.TRUE).put("tj.teztar.deliver.ui.history.HistoryViewModel", Boolean.TRUE).put("app.home.HomeViewModel", Boolean.TRUE).put("tj.teztar.deliver.ui.orders.OrderInfoViewModel", Boolean.TRUE).put("tj.teztar.deliver.ui.order.OrderViewModel", Boolean.TRUE).put("tj.teztar.deliver.ui.orders.OrdersViewModel", Boolean.TRUE).put("tj.teztar.deliver.ui.profile.ProfileViewModel", Boolean.TRUE).put("tj.teztar.deliver.ui.registration.RegistrationViewModel", Boolean.TRUE).build();
    // ViewModelKeys wraps the name map, and the builder shares both parent components, so each
    // view model built from it reaches the same singletons.
    return new ViewModelFactory(new ViewModelKeys(map), 7, new ViewModelComponentBuilderImpl(appComponent, 17, activityComponent));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Goes through factorySources(), so every call also builds a new key map and a new builder.
    ViewModelFactory sources = factorySources();
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(sources.keys, sources.componentBuilder);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The fragment passed in is not kept; every build() returns a new fragment component tied to
    // this activity component.
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public FragmentComponentImpl build() {
        return new FragmentComponentImpl(appComponent, ActivityComponentImpl.this);
      }
    };
  }

  @Override
  public void injectLaunchActivity(LaunchActivity activity) {
    // The preferences come from a DoubleCheck provider, so every launch activity gets the same
    // instance; the cast relies on that provider yielding SessionPreferences.
    activity.preferencesManager = (SessionPreferences) appComponent.preferencesProvider.get();
  }
}
