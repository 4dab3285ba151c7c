/*
 * Sits between the application component and activity components. It keeps the application
 * component, hands out one lifecycle object through a DoubleCheck provider, and builds activity
 * components that hold both itself and the application component.
 */
package app.di;

import injectors.ActivityInjector;
import injectors.ActivityFactory;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl
    implements ActivityInjector, ActivityFactory, GeneratedComponent {
  public final ActivityRetainedComponentImpl self = this;

  public final SingletonComponentImpl appComponent;

  /**
   * DoubleCheck keeps the first get() result, so this component hands out one factory instance for
   * its whole lifetime.
   */
  public final Provider factoryProvider =
      DoubleCheck.provider(new DependencyProvider());

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    appComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast relies on DependencyProvider producing an ActivityRetainedLifecycle; repeated calls
    // return the same object.
    return (ActivityRetainedLifecycle) factoryProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // The activity is not stored; each build() makes a new activity component sharing this
    // retained component.
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public ActivityComponentImpl build() {
        return new ActivityComponentImpl(appComponent, ActivityRetainedComponentImpl.this);
      }
    };
  }
}
