/*
 * Base class for the location service that gives it a lazily created dependency-injection
 * component and injects its fields on creation. generatedComponent builds the
 * ServiceComponentManager at most once under double-checked locking. onCreate then uses that
 * component to fill the LocationService's client and API fields before Service.onCreate runs.
 */
package deliver.location;

import android.app.Service;

import app.di.SingletonComponentImpl;
import app.di.ServiceComponentImpl;

import data.ApiService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import api.CourierApi;

import location.LocationServiceComponent;

import tj.teztar.deliver.services.LocationClient;
import tj.teztar.deliver.services.LocationService;

public abstract class InjectingLocationService extends Service implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager published by one thread inside the lock is seen fully constructed
     * by threads that pass the unlocked null check.
     */
    public volatile ServiceComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Fields are injected once, before the service's own onCreate runs.
        if (!this.injected) {
            this.injected = true;
            LocationServiceComponent injector = (LocationServiceComponent) this.generatedComponent();
            // This cast, and the one to ServiceComponentImpl below, require the running subclass
            // to be LocationService and the component to be ServiceComponentImpl, or onCreate
            // throws ClassCastException.
            LocationService service = (LocationService) this;
            SingletonComponentImpl appComponent = ((ServiceComponentImpl) injector).appComponent;
            service.locationClient = (LocationClient) appComponent.locationClientProvider.get();
            // Each service creation gets a new ApiService wrapping the provided CourierApi.
            service.apiService = new ApiService((CourierApi) appComponent.apiProvider.get(), 1);
        }

        super.onCreate();
    }
}
