package app.di;

import app.common.SessionPreferences;

import contexts.ContextProviders;

import providers.Provider;

import tj.teztar.deliver.repositories.CourierStatusRepository;

/**
 * Builds one view model per type 0–8. ViewModelModule does not wrap these in DoubleCheck, so each
 * get() makes a new instance. The preferences and repository passed in stay shared singletons.
 */
public final class FeatureProvider implements Provider {
  public final AppComponent2 appComponent;

  public final ViewModelModule module;

  public final int type;

  public FeatureProvider(AppComponent2 appComponent2, ViewModelModule module1, int type1) {
    this.appComponent = appComponent2;
    this.module = module1;
    this.type = type1;
  }

  @Override
  public final Object get() {
    switch (type) {
      // courierService(), orderService() and moshiHolder() make new wrappers per call. Only the
      // CourierApi and Moshi inside them are shared.
      case 0:
        return new X6.f_2(ContextProviders.provideApplication(appComponent.storageModule), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get(), module.moshiHolder());

      case 1:
        return new Y6.i(module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get(), module.moshiHolder());

      case 2:
        return new Z6.c_2(ContextProviders.provideApplication(appComponent.storageModule), module.orderService(), (SessionPreferences) appComponent.preferencesProvider.get());

      case 3:
        return new a7.j(module.orderService(), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get(), module.moshiHolder());

      case 4:
        return new c7.d_2(module.orderService());

      case 5:
        return new tj.teztar.deliver.ui.order.a_2(module.orderService(), (CourierStatusRepository) appComponent.repositoryProvider.get(), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get(), module.moshiHolder());

      case 6:
        return new tj.teztar.deliver.ui.orders.c_2(ContextProviders.provideApplication(appComponent.storageModule), module.orderService(), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get());

      case 7:
        return new tj.teztar.deliver.ui.profile.e_2(ContextProviders.provideApplication(appComponent.storageModule), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get());

      case 8:
        return new e7.g_2(ContextProviders.provideApplication(appComponent.storageModule), module.courierService(), (SessionPreferences) appComponent.preferencesProvider.get());

      default:
        throw new AssertionError(type);
    }
  }
}
