/*
 * Per-view-model component: getHiltViewModelMap() maps each injectable view model's class name to
 * a FeatureProvider, and the providers call back into this component's helper methods for services
 * built from the application component's singletons. The constructor creates the providers once,
 * so repeated map requests share them, while the helper methods build a fresh ApiService or holder
 * on every call. Those fresh wrappers still share the one CourierApi and Moshi held by the
 * application component.
 */
package app.di;

import com.squareup.moshi.Moshi;
import app.common.CallbackHolder;

import kotlin.jvm.internal.Intrinsics;

import api.CourierApi;

import data.ApiService;

import components.ServiceComponentInjector;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds nine FeatureProviders, one per view-model type 0–8. Each one points back to this module
 * for its services.
 */
public final class ViewModelComponentImpl implements ServiceComponentInjector, GeneratedComponent {
  /**
   * Source of the singleton providers that courierService(), orderService() and moshiHolder()
   * read.
   */
  public final SingletonComponentImpl appComponent;

  public final FeatureProvider viewModelProviderOne;

  public final FeatureProvider viewModelProviderTwo;

  public final FeatureProvider viewModelProviderThree;

  public final FeatureProvider viewModelProviderFour;

  public final FeatureProvider viewModelProviderFive;

  public final FeatureProvider viewModelProviderSix;

  public final FeatureProvider viewModelProviderSeven;

  public final FeatureProvider viewModelProviderEight;

  public final FeatureProvider viewModelProviderNine;

  public ViewModelComponentImpl(
      SingletonComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
    this.appComponent = appComponent;
    // The providers only keep the reference. None calls back into this module before construction
    // finishes.
    viewModelProviderOne = new FeatureProvider(appComponent, this, 0);
    viewModelProviderTwo = new FeatureProvider(appComponent, this, 1);
    viewModelProviderThree = new FeatureProvider(appComponent, this, 2);
    viewModelProviderFour = new FeatureProvider(appComponent, this, 3);
    viewModelProviderFive = new FeatureProvider(appComponent, this, 4);
    viewModelProviderSix = new FeatureProvider(appComponent, this, 5);
    viewModelProviderSeven = new FeatureProvider(appComponent, this, 6);
    viewModelProviderEight = new FeatureProvider(appComponent, this, 7);
    // The provider holding 0 is registered under AuthorizationViewModel and the one holding 8
    // under RegistrationViewModel, in the same order as the keys in factorySources().
    viewModelProviderNine = new FeatureProvider(appComponent, this, 8);
  }

  /**
   * Wraps the shared CourierApi in a new ApiService on each call. It differs from orderService()
   * only in the int it passes.
   */
  public final ApiService courierService() {
    return new ApiService((CourierApi) appComponent.apiProvider.get(), 0);
  }

  /**
   * Returns a new holder on each call, with its p field set to the singleton Moshi.
   */
  public final CallbackHolder moshiHolder() {
    Moshi moshi = (Moshi) appComponent.moshiProvider.get();
    // Fails with an exception naming moshi if the provider returned null, before any holder is
    // created.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    CallbackHolder holder = new CallbackHolder();
    holder.p = moshi;
    return holder;
  }

  public final ApiService orderService() {
    return new ApiService((CourierApi) appComponent.apiProvider.get(), 2);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // A new mutable HashMap per call, so a caller can change its copy without affecting later
    // calls; the providers inside are the shared fields.
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    map.put("tj.teztar.deliver.ui.authorization.AuthorizationViewModel", viewModelProviderOne);
    map.put("tj.teztar.deliver.ui.authorization.forgot.ForgotPasswordViewModel", viewModelProviderTwo);
    map.put("tj.teztar.deliver.ui.history.HistoryViewModel", viewModelProviderThree);
    map.put("app.home.HomeViewModel", viewModelProviderFour);
    map.put("tj.teztar.deliver.ui.orders.OrderInfoViewModel", viewModelProviderFive);
    map.put("tj.teztar.deliver.ui.order.OrderViewModel", viewModelProviderSix);
    map.put("tj.teztar.deliver.ui.orders.OrdersViewModel", viewModelProviderSeven);
    map.put("tj.teztar.deliver.ui.profile.ProfileViewModel", viewModelProviderEight);
    map.put("tj.teztar.deliver.ui.registration.RegistrationViewModel", viewModelProviderNine);
    return map;
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // Returns an empty immutable map; this component registers no assisted factories.
    return Collections.emptyMap();
  }
}
