/*
 * Creates the app's screen view models, choosing the class by the integer type fixed at
 * construction. Each get() calls that class's constructor. Courier and order services and the
 * Moshi holder come from the view model component. The Application, SessionPreferences and
 * CourierStatusRepository come from the application component. Each view model therefore pairs
 * per-screen services with app-wide state.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.common.SessionPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

import tj.teztar.deliver.repositories.CourierStatusRepository;

/**
 * Builds one view model per type 0–8. ViewModelComponentImpl does not wrap these in DoubleCheck, so
 * each get() makes a new instance. The preferences and repository passed in stay shared
 * singletons.
 */
public final class FeatureProvider implements Provider<ViewModel> {
  /**
   * Source of the Application (through storageModule) and of the preferences and repository
   * providers; a provider yielding another type would fail at the casts below with
   * ClassCastException.
   */
  public final SingletonComponentImpl appComponent;

  /**
   * Supplies courierService(), orderService() and moshiHolder(), the per-view-model arguments
   * passed to the constructors.
   */
  public final ViewModelComponentImpl module;

  /**
   * Valid values are 0 to 8; it never changes, so one instance always builds the same view model
   * class.
   */
  public final int type;

  public FeatureProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelModule, int bindingType) {
    this.appComponent = singletonComponent;
    this.module = viewModelModule;
    this.type = bindingType;
  }

  @Override
  public final ViewModel get() {
    // Cases differ only in the constructor and its arguments, which must match each constructor's
    // order. For example, type 4 takes just the order service, while type 5 also takes the courier
    // status repository and is the only case that uses it.
    switch (type) {
      case 0:
        return new tj.teztar.deliver.ui.authorization.AuthorizationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.storageModule), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get(), module.moshiHolder());

      case 1:
        return new tj.teztar.deliver.ui.authorization.forgot.ForgotPasswordViewModel(module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get(), module.moshiHolder());

      case 2:
        return new tj.teztar.deliver.ui.history.HistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.storageModule), module.orderService(), (SessionPreferences) appComponent.preferencesProvider.get());

      case 3:
        return new app.home.HomeViewModel(module.orderService(), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get(), module.moshiHolder());

      case 4:
        return new tj.teztar.deliver.ui.orders.OrderInfoViewModel(module.orderService());

      case 5:
        return new tj.teztar.deliver.ui.order.OrderViewModel(module.orderService(), (CourierStatusRepository) appComponent.repositoryProvider.get(), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get(), module.moshiHolder());

      case 6:
        return new tj.teztar.deliver.ui.orders.OrdersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.storageModule), module.orderService(), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get());

      case 7:
        return new tj.teztar.deliver.ui.profile.ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.storageModule), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get());

      case 8:
        return new tj.teztar.deliver.ui.registration.RegistrationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.storageModule), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get());

      // A type outside 0–8 is a wiring error and is reported with the bad value, e.g.
      // AssertionError(9).
      default:
        throw new AssertionError(type);
    }
  }
}
