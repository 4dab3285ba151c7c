package app.di;

import injectors.ActivityInjector;
import injectors.ActivityFactory;

import generated.SingletonComponent;

import providers.DoubleCheck;
import providers.Provider;

public final class ActivityComponent
    implements ActivityInjector, ActivityFactory, SingletonComponent {
  public final ActivityComponent self = this;

  public final AppComponent2 appComponent;

  /**
   * DoubleCheck keeps the first get() result, so this component hands out one factory instance for
   * its whole lifetime.
   */
  public final Provider factoryProvider =
      DoubleCheck.provider(new DependencyProvider());

  public ActivityComponent(AppComponent2 appComponent2) {
    appComponent = appComponent2;
  }
}
