/*
 * Fragment-level component created by an activity component's fragment builder. It serves as the
 * injector for every fragment feature interface it implements, and answers factory requests by
 * delegating to its parent, so a fragment's view-model factory matches the one its activity would
 * build.
 */
package app.di;

import components.FragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

import app.hilt.fragments.AuthorizationComponent;
import app.hilt.fragments.ModerationComponent;

import app.forgot.ForgotPasswordComponent;

import app.history.HistoryComponent;

import app.home.HomeFragmentComponent;

import app.orders.OrdersComponent;
import app.orders.OrderInfoComponent;

import app.ui.listeners.ProfileComponent;
import app.ui.listeners.ProfileSettingsComponent;

import app.registration.RegistrationComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Implements the injector interfaces of each fragment feature. Its only state is the application
 * and view-model components it was created with, so fragments share those parents' scoped objects.
 */
public final class FragmentComponentImpl
    implements FragmentInjector,
        GeneratedComponent,
        AuthorizationComponent,
        ModerationComponent,
        ForgotPasswordComponent,
        HistoryComponent,
        HomeFragmentComponent,
        OrdersComponent,
        OrderInfoComponent,
        ProfileComponent,
        ProfileSettingsComponent,
        RegistrationComponent {
  public final SingletonComponentImpl appComponent;

  /**
   * Holds the ActivityComponentImpl that built this component, whatever the field name suggests;
   * getHiltInternalFactoryFactory() depends on it.
   */
  public final ActivityComponentImpl viewModelComponent;

  public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl parentComponent) {
    appComponent = singletonComponent;
    viewModelComponent = parentComponent;  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call reaches factorySources() in the parent, so a new factory with a new key map is
    // built every time.
    return viewModelComponent.getHiltInternalFactoryFactory();
  }
}
