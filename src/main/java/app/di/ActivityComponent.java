package app.di;

import injectors.ActivityInjector;
import injectors.ActivityFactory;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponent
    implements ActivityInjector, ActivityFactory, GeneratedComponent {
  public final ActivityComponent self = this;

  public final SingletonComponentImpl appComponent;

  /**
   * DoubleCheck keeps the first get() result, so this component hands out one factory instance for
   * its whole lifetime.
   */
  public final Provider factoryProvider =
      DoubleCheck.provider(new DependencyProvider());

  public ActivityComponent(SingletonComponentImpl singletonComponent) {
    appComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) factoryProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModelComponent(appComponent, ActivityComponent.this);
      }
    };
  }
}
