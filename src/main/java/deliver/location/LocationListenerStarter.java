package deliver.location;

import apilisteners.ListenerKey;

import functions.Startable;

import gmsapi.ApiClient;

import gmsclient.Checks;

import lang.Unit;

import tj.teztar.deliver.services.LocationClient;
import tj.teztar.deliver.services.LocationUpdateCallback;

/**
 * Removes this callback's registration from the service's ApiClient. The key pairs the listener
 * instance with the simple name of LocationUpdateCallback.
 */
public final class LocationListenerStarter implements Startable {

    public final LocationClient service;
    public final LocationUpdateCallback listener;

    public LocationListenerStarter(LocationClient service, LocationUpdateCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public Object start() {
        ApiClient apiClient = this.service.dataStore;
        String simpleName = LocationUpdateCallback.class.getSimpleName();
        LocationUpdateCallback listener = this.listener;
        Checks.checkNotEmpty(simpleName, "Listener type must not be empty");
        // Unregistration runs asynchronously, so start returns Unit before the task finishes.
        apiClient.unregisterListener(new ListenerKey(listener, simpleName), 2418).continueWith(executors.TaskExecutor.INSTANCE, continuations.UnregisterContinuation.INSTANCE);
        return Unit.INSTANCE;
    }
}
