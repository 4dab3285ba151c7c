package app.di;

import components.FragmentInjector;

import generated.SingletonComponent;

import X6.FragmentFactory;
import X6.FragmentProvider;

import Y6.LoadingComponent;

import Z6.HistoryComponent;

import app.home.HomeComponent;

import app.orders.OrdersComponent;
import app.orders.OrdersListener;

import listeners.ListenerComponent;
import listeners.ListenerModule;

import app.registration.nav.PreferencesComponent;

/**
 * Implements the injector interfaces of each fragment feature. Its only state is the application
 * and view-model components it was created with, so fragments share those parents' scoped objects.
 */
public final class FragmentComponent
    implements FragmentInjector,
        SingletonComponent,
        FragmentFactory,
        FragmentProvider,
        LoadingComponent,
        HistoryComponent,
        HomeComponent,
        OrdersComponent,
        OrdersListener,
        ListenerComponent,
        ListenerModule,
        PreferencesComponent {
  public final AppComponent2 appComponent;

  public final ViewModelComponent viewModelComponent;

  public FragmentComponent(AppComponent2 appComponent2, ViewModelComponent viewModelComponent1) {
    appComponent = appComponent2;
    viewModelComponent = viewModelComponent1;  }
}
