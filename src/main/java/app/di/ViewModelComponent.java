package app.di;

import com.google.common.collect.ImmutableMap;

import common.ProvidingFactory;

import viewmodel.ViewModelFactory;

import components.ViewModelInjector;

import injectors.ViewModelLifecycle;

import dagger.hilt.internal.GeneratedComponent;

import activity.ViewModelComponentMarker;
import activity.ActivityComponentMarker;
import activity.ServiceComponentMarker;

import providers.MapProvider;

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
public final class ViewModelComponent
    implements ViewModelInjector,
        ViewModelLifecycle,
        GeneratedComponent,
        ViewModelComponentMarker,
        ActivityComponentMarker,
        ServiceComponentMarker {
  public final ViewModelComponent self = this;

  public final SingletonComponentImpl appComponent;

  public final ActivityComponent activityComponent;

  public ViewModelComponent(SingletonComponentImpl singletonComponent, ActivityComponent retainedComponent) {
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
    return new ViewModelFactory(new MapProvider(map), 7, new ProvidingFactory(appComponent, 17, activityComponent));
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    ViewModelFactory sources = factorySources();
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(sources.keys, sources.componentBuilder);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public FragmentComponent build() {
        return new FragmentComponent(appComponent, ViewModelComponent.this);
      }
    };
  }

  @Override
  public void injectLaunchActivity(LaunchActivity activity) {
    activity.preferencesManager = (SessionPreferences) appComponent.preferencesProvider.get();
  }
}
