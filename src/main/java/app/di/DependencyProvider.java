package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Returns a new instance on each get(). ActivityRetainedComponentImpl wraps it in DoubleCheck, so
 * only the first call's object is kept.
 */
public final class DependencyProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
