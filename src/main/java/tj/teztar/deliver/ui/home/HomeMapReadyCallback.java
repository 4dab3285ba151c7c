package tj.teztar.deliver.ui.home;

import M4.g_2;

import Q0.e_2;

import S4.u_2;

import app.hilt.fragments.ObserverAdapter;
import app.home.HomeMapListener;
import app.home.HomeStateObserver;
import app.home.HomeViewModel;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.t_2;

import c2.d_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import j0.K;

import tj.teztar.deliver.config.FeatureConfig;
import tj.teztar.deliver.ui.profile.ProfileViewModel;

/**
 * Runs once the map is available: centres the camera, registers three map listeners, then attaches
 * all state observers and starts location tracking.
 */
public final class HomeMapReadyCallback {
    public final HomeFragment this$0;

    public HomeMapReadyCallback(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    public final void onMapReady(e_2 googleMap) {
        u_2[] delegatedProperties = HomeFragment.delegatedProperties;
        FeatureConfig[] featureConfigs = FeatureConfig.$VALUES;
        final HomeFragment homeFragment = this.this$0;
        // Stored on the fragment first because every later step reads the map back from this
        // field.
        homeFragment.googleMap = googleMap;
        // Fixed starting centre at latitude 38.5749703, longitude 68.7830091, at the fragment's
        // current zoomLevel.
        b2.a_2 cameraUpdate = b2.b_2.c(new LatLng(38.5749703d, 68.7830091d), homeFragment.zoomLevel);
        e_2 map = homeFragment.googleMap;
        g_2.b(map);
        map.U(cameraUpdate);

        // The map listeners are registered directly through the map delegate binder.
        e_2 firstMap = homeFragment.googleMap;
        g_2.b(firstMap);
        HomeMapListener firstListener = new HomeMapListener(homeFragment);
        // Each registration writes a fresh listener stub into a parcel and sends it with its own
        // code (30, 28, 97), using a different stub constructor each time. Keep each code paired
        // with its constructor.
        T1.a_2 firstDelegate = (d_2) firstMap.q;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            b2.d_2 stub = new b2.d_2(firstListener);
            Parcel parcel = firstDelegate.f();
            X1.g_2.c(parcel, stub);
            firstDelegate.I(parcel, 30);
        } catch (RemoteException remoteException) {
            // A RemoteException from the delegate is rethrown unchecked as RuntimeRemoteException.
            throw new RuntimeRemoteException(remoteException);
        }
        e_2 secondMap = homeFragment.googleMap;
        g_2.b(secondMap);
        HomeMapListener secondListener = new HomeMapListener(homeFragment);
        T1.a_2 secondDelegate = (d_2) secondMap.q;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            b2.d_2 stub = new b2.d_2(secondListener, '\0');
            Parcel parcel = secondDelegate.f();
            X1.g_2.c(parcel, stub);
            secondDelegate.I(parcel, 28);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
        e_2 thirdMap = homeFragment.googleMap;
        g_2.b(thirdMap);
        HomeMapListener thirdListener = new HomeMapListener(homeFragment);
        T1.a_2 thirdDelegate = (d_2) thirdMap.q;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            b2.d_2 stub = new b2.d_2(thirdListener, (byte) 0);
            Parcel parcel = thirdDelegate.f();
            X1.g_2.c(parcel, stub);
            thirdDelegate.I(parcel, 97);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }

        final HomeViewModel homeViewModel = homeFragment.getViewModel();
        K viewLifecycleOwner = homeFragment.o();
        // Each HomeStateObserver gets a distinct number from 0 to 14, one per source. Keep each
        // number paired with its source when reordering.
        ObserverAdapter observer = new ObserverAdapter(new HomeStateObserver(homeFragment, 8), 3);
        homeViewModel.state.e(viewLifecycleOwner, observer);
        // Unlike the others, orders here and availableOrders below are given no view lifecycle
        // owner.
        homeFragment.getViewModel().orders.f(new ObserverAdapter(new HomeStateObserver(homeFragment, 9), 3));
        homeFragment.getViewModel().available.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 10), 3));
        homeFragment.getViewModel().event.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 11), 3));
        homeFragment.getViewModel().selectedOrderLive.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 12), 3));
        homeFragment.getViewModel().dialog.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 13), 3));
        homeFragment.getOrderViewModel().status.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 0), 3));
        homeFragment.getOrderViewModel().orders.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 1), 3));
        homeFragment.getOrderViewModel().availableOrders.f(new ObserverAdapter(new HomeStateObserver(homeFragment, 2), 3));
        homeFragment.getOrderViewModel().errorMessage.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 3), 3));
        homeFragment.getOrderViewModel().loadedOrdersFlag.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 4), 3));
        homeFragment.getOrderViewModel().toastEvent.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 5), 3));
        homeFragment.getOrderViewModel().isEmpty.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 6), 3));
        homeFragment.getOrderViewModel().refreshEvent.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 7), 3));
        ((ProfileViewModel) homeFragment.profileViewModel$delegate.getValue()).courierInfo.e(homeFragment.o(), new ObserverAdapter(new HomeStateObserver(homeFragment, 14), 3));
        // Location tracking is started last, after every observer is registered.
        kotlinx.coroutines.a_2.c(t_2.f(homeFragment), null, new HomeFragment$initLocationTracking$1(homeFragment, null), 3);
    }
}
