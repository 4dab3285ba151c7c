/*
 * Builds the app-wide objects for JSON, storage, location and networking, choosing the recipe by
 * the integer type fixed at construction. Most cases pull their inputs from sibling providers held
 * by appComponent, so the objects form a chain. Moshi feeds SessionPreferences and the Retrofit
 * converter, and SessionPreferences feeds AuthInterceptor. The three interceptors feed
 * OkHttpClient, which with Moshi feeds Retrofit, and Retrofit feeds the CourierApi proxy used by
 * CourierStatusRepository. Asking for one object calls get() on its inputs first, so those
 * provider fields must be set before any get() runs.
 */
package app.di;


import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import tj.teztar.deliver.config.BuildType;

import config.AppConfig;

import api.CourierApi;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import auth.AuthInterceptor;

import app.common.SessionPreferences;

import tj.teztar.deliver.repositories.CourierStatusRepository;

import tj.teztar.deliver.services.LocationClient;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;



import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import environment.ContextModule;
import container.ContainerModule;

import javax.inject.Provider;

/**
 * One Provider class serves ten application-wide bindings, selected by type 0–9. SingletonComponentImpl
 * wraps each instance in DoubleCheck, so each case normally runs once. An unknown type throws
 * AssertionError.
 */
public final class ModuleProvider implements Provider {
  /**
   * Holds the storage module and the sibling providers that the cases read.
   */
  public final SingletonComponentImpl appComponent;

  /**
   * Fixed at construction; valid values are 0 to 9.
   */
  public final int type;

  public ModuleProvider(SingletonComponentImpl singletonComponent, int bindingType) {
    this.appComponent = singletonComponent;

    this.type = bindingType;
  }

  @Override
  public final Object get() {
    switch (type) {
      case 0:
        {
          SingletonComponentImpl component = appComponent;
          ContextModule contextModule = component.contextModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.storageModule);
          // A null context is rejected here with NullPointerException instead of reaching
          // SessionPreferences.
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Moshi moshi = (Moshi) component.moshiProvider.get();
          Intrinsics.checkNotNullParameter(moshi, "moshi");
          return new SessionPreferences(context, moshi);
        }

      case 1:
        {
          // KotlinJsonAdapterFactory lets Moshi read and write Kotlin classes by reflection,
          // respecting constructor parameters and their defaults.
          Moshi.Builder builder = new Moshi.Builder();
          KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
          builder.add(factory);
          return builder.build();
        }

      case 2:
        {
          SingletonComponentImpl component = appComponent;
          ContainerModule containerModule = component.containerModule;
          Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.storageModule);
          // The location client is built from the Application, while LocationClient also receives
          // the application context; the check below fails fast if that is null.
          Context applicationContext = context.getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
          FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
          return new LocationClient(applicationContext, client);
        }

      case 3:
        {
          Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
          Intrinsics.checkNotNullParameter(retrofit, "retrofit");
          // Checks the service interface and its super-interfaces before building the proxy.
          if (!CourierApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
          }
          // Breadth-first walk: it starts with CourierApi and queues each interface's
          // super-interfaces, so every ancestor is checked before create() runs. Any generic one
          // throws; the message names it and, for an ancestor, adds the service it belongs to.
          ArrayDeque deque = new ArrayDeque<>(1);
          deque.add(CourierApi.class);
          while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
              StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
              builder.append(candidate.getName());
              if (candidate != CourierApi.class) {
                builder.append(" which is an interface of ");
                builder.append(CourierApi.class.getName());
              }
              String message = builder.toString();
              throw new IllegalArgumentException(message);
            }
            Collections.addAll(deque, candidate.getInterfaces());
          }
          // Retrofit returns a dynamic proxy implementing CourierApi whose method calls become
          // HTTP requests resolved against the base URL.
          Object proxy = retrofit.create(CourierApi.class);
          Intrinsics.checkNotNullExpressionValue(proxy, "create(...)");
          return (CourierApi) proxy;
        }

      case 4:
        {
          OkHttpClient client = (OkHttpClient) appComponent.okHttpClientProvider.get();
          Moshi moshi = (Moshi) appComponent.moshiProvider.get();
          Intrinsics.checkNotNullParameter(client, "okHttpClient");
          Intrinsics.checkNotNullParameter(moshi, "moshi");
          // The call adapter list stays empty, so only Retrofit's built-in adapters apply, and the
          // Moshi factory is the only converter added.
          ArrayList converterFactories = new ArrayList<>();
          ArrayList callAdapterFactories = new ArrayList<>();
          converterFactories.add(MoshiConverterFactory.create(moshi));
          // The system property deliver.api.url points the app at another server, e.g. the local
          // backend stand-in.
          HttpUrl baseUrl = HttpUrl.get(System.getProperty("deliver.api.url", "https://api.backend.example/api/courier/"));
          // A base URL ending in a slash has an empty last path segment. A path /a/b/ gives
          // segments a, b and an empty string, so it passes; /a/b gives a and b, so it throws,
          // because relative endpoint paths would otherwise replace b.
          List<String> pathSegments = baseUrl.pathSegments();
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
          }
          // Call callbacks run on the main thread, as Retrofit's Android platform has them (it is
          // not detected on the JVM, where Robolectric runs the app).
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).baseUrl(baseUrl).callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
          for (Object factory : callAdapterFactories) {
            retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) factory);
          }
          for (Object factory : converterFactories) {
            retrofitBuilder.addConverterFactory((Converter.Factory) factory);
          }
          return retrofitBuilder.build();
        }

      case 5:
        {
          HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
          ChuckerInterceptor chuckerInterceptor = (ChuckerInterceptor) appComponent.chuckerInterceptorProvider.get();
          AuthInterceptor authInterceptor = (AuthInterceptor) appComponent.authInterceptorProvider.get();
          Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
          Intrinsics.checkNotNullParameter(chuckerInterceptor, "chuckerInterceptor");
          Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "unit");
          // All four timeouts are one minute. callTimeout bounds the whole call, including
          // redirects and retries, so a slow request fails after one minute in total even if each
          // read stays under its own limit.
          builder.connectTimeout(1, TimeUnit.MINUTES);
          builder.callTimeout(1, TimeUnit.MINUTES);
          builder.readTimeout(1, TimeUnit.MINUTES);
          builder.writeTimeout(1, TimeUnit.MINUTES);
          // Application interceptors run in list order, so the logging and Chucker interceptors
          // see the request as the auth interceptor passes it on; reordering changes what they
          // record.
          builder.interceptors().add(authInterceptor);
          builder.interceptors().add(loggingInterceptor);
          builder.interceptors().add(chuckerInterceptor);
          return builder.build();
        }

      case 6:
        {
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          // Only the TEST build type logs headers and bodies; every other build type logs nothing.
          interceptor.level(AppConfig.buildType == BuildType.TEST ? HttpLoggingInterceptor.Level.BODY
              : HttpLoggingInterceptor.Level.NONE);
          return interceptor;
        }

      case 7:
        {
          // Chucker is built from the Application context.
          Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.storageModule);
          return new ChuckerInterceptor(context);
        }

      case 8:
        {
          // SessionPreferences comes from preferencesProvider; a null value fails in the check
          // before AuthInterceptor is built.
          SessionPreferences preferences = (SessionPreferences) appComponent.preferencesProvider.get();
          Intrinsics.checkNotNullParameter(preferences, "preferences");
          return new AuthInterceptor(preferences);
        }

      case 9:
        {
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.storageModule);
          // The repository takes the Application and the CourierApi proxy from apiProvider.
          CourierApi api = (CourierApi) appComponent.apiProvider.get();
          return new CourierStatusRepository(application, api);
        }

      // A type outside 0–9 is a wiring error, thrown with its value.
      default:
        throw new AssertionError(type);
    }
  }
}
