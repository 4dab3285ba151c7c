/*
 * Runs once the map is ready: it stores the map on the home fragment, centres the camera on a
 * fixed point, routes marker clicks, map clicks and camera-move starts to the fragment, subscribes
 * the fragment to live data of its home, order and profile view models, and then starts location
 * tracking. Every later step reads the map back from homeFragment.googleMap rather than from the
 * parameter, so that field must be assigned first.
 */
package tj.teztar.deliver.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.hilt.fragments.ObserverAdapter;
import app.home.HomeMapListener;
import app.home.HomeStateObserver;
import app.home.HomeViewModel;
import app.maps.bridge.MapListenerAdapter;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

public final class HomeMapReadyCallback implements OnMapReadyCallback {
    public final HomeFragment fragment;

    public HomeMapReadyCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        final HomeFragment homeFragment = this.fragment;
        homeFragment.googleMap = googleMap;
        // Example: the camera jumps to latitude 38.5749703, longitude 68.7830091 without
        // animation, and the zoom comes from the fragment's zoomLevel field, so the start view
        // follows that field.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(38.5749703d, 68.7830091d), homeFragment.zoomLevel);
        GoogleMap map = homeFragment.googleMap;
        // The field was assigned from the argument just above, so this check only fails if the map
        // handed in was null.
        Intrinsics.checkNotNull(map);
        map.moveCamera(cameraUpdate);

        // The map listeners: marker click, map click and the start of a camera move.
        GoogleMap firstMap = homeFragment.googleMap;
        Intrinsics.checkNotNull(firstMap);
        // Each event gets its own HomeMapListener, but all three wrap the same fragment, so every
        // event reaches the same fragment state.
        HomeMapListener firstListener = new HomeMapListener(homeFragment);
        // Each registration wraps the listener in a stub made by a different constructor. Keep
        // each setter paired with its constructor.
        firstMap.setOnMarkerClickListener(new MapListenerAdapter(firstListener));
        GoogleMap secondMap = homeFragment.googleMap;
        Intrinsics.checkNotNull(secondMap);
        HomeMapListener secondListener = new HomeMapListener(homeFragment);
        secondMap.setOnMapClickListener(new MapListenerAdapter(secondListener, '\0'));
        GoogleMap thirdMap = homeFragment.googleMap;
        Intrinsics.checkNotNull(thirdMap);
        HomeMapListener thirdListener = new HomeMapListener(homeFragment);
        thirdMap.setOnCameraMoveStartedListener(new MapListenerAdapter(thirdListener, (byte) 0));

        final HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
        LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
        // The indexes 0 to 14 passed to HomeStateObserver each appear exactly once across these
        // subscriptions; a new subscription needs an index of its own.
        ObserverAdapter observer = new ObserverAdapter(new HomeStateObserver(homeFragment, 8), 3);
        // Binding to the view lifecycle owner stops delivery when the view is destroyed, and it
        // drops the old observers, so a recreated view does not pile duplicates onto a fragment
        // that lives on.
        homeViewModel.orderStatusEvent.observe(viewLifecycleOwner, observer);
        // Like the others, orders here and availableOrders below are given the view lifecycle
        // owner.
        homeFragment.getHomeViewModel().orders.observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 9), 3));
        homeFragment.getHomeViewModel().selectedParentOrder.observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 10), 3));
        homeFragment.getHomeViewModel().errorEvent.observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 11), 3));
        homeFragment.getHomeViewModel().selectedOrderLive.observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 12), 3));
        homeFragment.getHomeViewModel().dialog.observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 13), 3));
        homeFragment.getOrderViewModel().getStatus().observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 0), 3));
        homeFragment.getOrderViewModel().getOrders().observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 1), 3));
        homeFragment.getOrderViewModel().getAvailableOrders().observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 2), 3));
        homeFragment.getOrderViewModel().getErrorMessage().observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 3), 3));
        homeFragment.getOrderViewModel().getLoadedOrdersFlag().observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 4), 3));
        homeFragment.getOrderViewModel().getToastEvent().observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 5), 3));
        homeFragment.getOrderViewModel().isEmpty().observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 6), 3));
        homeFragment.getOrderViewModel().getRefreshEvent().observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 7), 3));
        homeFragment.getProfileViewModel().courierInfo.observe(homeFragment.getViewLifecycleOwner(), new ObserverAdapter(new HomeStateObserver(homeFragment, 14), 3));
        // Tracking starts last, after the map field and all observers are in place, so it begins
        // only once the map exists.
        InitLocationTrackingKt.initLocationTracking(homeFragment);
    }
}
