package app.di;

import com.google.common.collect.ImmutableMap;

import common.ProvidingFactory;

import viewmodel.ViewModelFactory;

import components.ViewModelInjector;

import injectors.ViewModelLifecycle;

import generated.SingletonComponent;

import activity.ViewModelComponentMarker;
import activity.ActivityComponentMarker;
import activity.ServiceComponentMarker;

import providers.MapProvider;

/**
 * Holds the application and activity components it was built with; every view-model-scoped object
 * takes its dependencies from these two parents.
 */
public final class ViewModelComponent
    implements ViewModelInjector,
        ViewModelLifecycle,
        SingletonComponent,
        ViewModelComponentMarker,
        ActivityComponentMarker,
        ServiceComponentMarker {
  public final ViewModelComponent self = this;

  public final AppComponent2 appComponent;

  public final ActivityComponent activityComponent;

  public ViewModelComponent(AppComponent2 appComponent2, ActivityComponent activityComponent1) {
    appComponent = appComponent2;
    activityComponent = activityComponent1;  }

  /**
   * Builds a new factory on every call. The nine keys match the builder's expected size, and a
   * repeated key would make build() throw IllegalArgumentException.
   */
  public final ViewModelFactory getHiltViewModelMap() {
    // Keys are the class names of the injectable view models.
    ImmutableMap<String, Boolean> map = ImmutableMap.<String, Boolean>builderWithExpectedSize(9).put("X6.f", Boolean.TRUE).put("Y6.i", Boolean.TRUE).put("Z6.c", Boolean.TRUE).put("a7.j", Boolean.TRUE).put("c7.d", Boolean.TRUE).put("tj.teztar.deliver.ui.order.a", Boolean.TRUE).put("tj.teztar.deliver.ui.orders.c", Boolean.TRUE).put("tj.teztar.deliver.ui.profile.e", Boolean.TRUE).put("e7.g", Boolean.TRUE).build();
    return new ViewModelFactory(new MapProvider(map), 7, new ProvidingFactory(appComponent, 17, activityComponent));
  }
}
