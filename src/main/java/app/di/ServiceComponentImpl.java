/*
 * Made by each call of the application component's service builder. It holds only that component,
 * so services share its singleton providers.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import location.LocationComponent;
import location.LocationServiceComponent;

/**
 * Service-level component whose only state is the parent application component.
 */
public final class ServiceComponentImpl
    implements GeneratedComponent, LocationComponent, LocationServiceComponent, injection.MessagingServiceInjector {
  public final SingletonComponentImpl appComponent;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    appComponent = singletonComponent;  }
}
