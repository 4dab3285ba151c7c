package app.maps.bridge;

import maps.Ticker;

import mapmodel.MarkerDelegate;
import mapmodel.MarkerDelegateProxy;
import mapmodel.ParcelHelper;

import mapinternal.MapDelegateProxy;

import mapobjects.MapMarker;
import mapobjects.MapOverlay;

import binder.BinderStub;
import binder.RemoteProxy;

import home.HomeFragmentRef;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import kotlin.LazyKt;

import lambdas.MergedLambda;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

import app.common.TaggedLogger;

import appconfig.BuildSettings;

import tj.teztar.deliver.config.BuildType;
import tj.teztar.deliver.data.models.order.BaseOrder;
import tj.teztar.deliver.data.models.order.BaseParentOrder;
import tj.teztar.deliver.ui.home.HomeFragment;
import tj.teztar.deliver.ui.home.HomeMapReadyCallback;

/**
 * Binder stubs for Google Map listeners: marker click, map ready,
 * camera move and map click.
 */
public final class MapListenerStub extends BinderStub {
    public final int type;
    public final Object listener;

    /** IOnCameraMoveListener stub (camera move). */
    public MapListenerStub(HomeFragmentRef ref, byte unused) {
        // The byte and char parameters only tell the overloads apart; each constructor pairs one
        // interface descriptor with one type value.
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 3);
        type = 2;
        listener = ref;
    }

    /** IOnMapClickListener stub (map click). */
    public MapListenerStub(HomeFragmentRef ref, char unused) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 3);
        type = 3;
        listener = ref;
    }

    /** IOnMapReadyCallback stub (map ready). */
    public MapListenerStub(HomeMapReadyCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
        type = 1;
        listener = callback;
    }

    /** IOnMarkerClickListener stub (marker click). */
    public MapListenerStub(HomeFragmentRef ref) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 3);
        type = 0;
        listener = ref;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        boolean result = false;

        // type picks the listener interface and must match the descriptor given to super. Only
        // transaction code 1 is handled; any other code returns false.
        switch (type) {
            case 0:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    MarkerDelegate delegate;
                    if (binder == null) {
                        delegate = null;
                    } else {
                        // A binder from this process returns its local object directly; otherwise
                        // calls go through a proxy.
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        delegate = local instanceof MarkerDelegate ? (MarkerDelegate) local
                                : new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
                    }
                    ParcelHelper.ensureFullyRead(data);
                    MapMarker marker = new MapMarker(delegate);
                    HomeFragmentRef ref = (HomeFragmentRef) listener;
                    HomeFragment fragment = ref.fragment;
                    Object order = null;

                    // With an active order, the marker id is matched against orders. Without one,
                    // it is matched against the parent orders in selectedOrderLive. The first
                    // match wins, and a null list leaves order null.
                    if (fragment.getOrdersViewModel().hasActiveOrder()) {
                        TaggedLogger logger = (TaggedLogger) LazyKt.lazy(new MergedLambda(3, fragment)).getValue();
                        if (BuildSettings.buildType == BuildType.TEST) {
                            Log.d(logger.tag, "Has active order");
                        }

                        List<BaseOrder> ordersList = (List<BaseOrder>) fragment.getOrdersViewModel().orders.getValue();
                        if (ordersList != null) {
                            for (BaseOrder item : ordersList) {
                                BaseOrder candidate = item;
                                if (Intrinsics.areEqual(marker.getId(), candidate.id)) {
                                    order = candidate;
                                    break;
                                }
                            }
                        }
                    } else {
                        TaggedLogger logger = (TaggedLogger) LazyKt.lazy(new MergedLambda(3, fragment)).getValue();
                        if (BuildSettings.buildType == BuildType.TEST) {
                            Log.d(logger.tag, "No active order");
                        }

                        List<BaseParentOrder> parentOrders = (List<BaseParentOrder>) fragment.getOrdersViewModel().selectedOrderLive.getValue();
                        if (parentOrders != null) {
                            for (BaseParentOrder item : parentOrders) {
                                BaseParentOrder parent = item;
                                if (Intrinsics.areEqual(marker.getId(), parent.id)) {
                                    order = parent;
                                    break;
                                }
                            }
                        }
                    }

                    // With no match, false is returned, so the Maps library keeps its default
                    // marker-click behaviour.
                    if (order == null) {
                        TaggedLogger logger = (TaggedLogger) LazyKt.lazy(new MergedLambda(3, fragment)).getValue();
                        if (BuildSettings.buildType == BuildType.TEST) {
                            Log.d(logger.tag, "Clicked marker not found in available orders");
                        }
                    } else {
                        Ticker ticker = fragment.map;
                        // Throws if the fragment's map has not been set yet.
                        Intrinsics.checkNotNull(ticker);

                        LatLng zoomTarget = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                        ticker.updateCamera(CameraUpdates.newLatLngZoom(zoomTarget, fragment.zoomLevel));
                        marker.showInfoWindow();

                        // result becomes true only when a matching order was selected. The reply
                        // then always carries no exception followed by 1 or 0.
                        if (order instanceof BaseParentOrder) {
                            fragment.getHomeViewModel().selectedParentOrder.setValue((BaseParentOrder) order);
                            result = true;
                        } else if (order instanceof BaseOrder) {
                            fragment.getHomeViewModel().selectedOrder.setValue((BaseOrder) order);
                            result = true;
                        }
                    }

                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                break;
            case 1:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    MapDelegateProxy mapDelegate = null;
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        if (local instanceof MapDelegateProxy) {
                            mapDelegate = (MapDelegateProxy) local;
                        } else {
                            mapDelegate = new MapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
                        }
                    }
                    ParcelHelper.ensureFullyRead(data);
                    Ticker ticker = new Ticker(mapDelegate);
                    ((HomeMapReadyCallback) listener).onMapReady(ticker);
                    reply.writeNoException();
                    return true;
                }
                break;
            case 2:
                if (code == 1) {
                    HomeFragmentRef ref = (HomeFragmentRef) listener;
                    HomeFragment fragment = ref.fragment;
                    fragment.autoFollow = false;
                    // 0 is View.VISIBLE. Any camera move stops auto-follow and shows the recenter
                    // button.
                    fragment.getBinding().recenterButton.setVisibility(0);
                    reply.writeNoException();
                    return true;
                }
                break;
            default:
                if (code == 1) {
                    Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
                    // A leading int of 0 marks a null LatLng, which the next non-null check
                    // rejects.
                    LatLng latLng = 0 == data.readInt() ? null : creator.createFromParcel(data);
                    ParcelHelper.ensureFullyRead(data);
                    HomeFragmentRef ref = (HomeFragmentRef) listener;
                    Intrinsics.checkNotNullParameter(latLng, "it");
                    HomeFragment fragment = ref.fragment;
                    // A map click clears both the fragment selection and the selected order.
                    fragment.clearSelection();
                    fragment.getHomeViewModel().selectedOrder.setValue(null);
                    ArrayList<MapOverlay> callbacks = fragment.overlays;

                    // Remove every overlay from the map, then forget them
                    for (MapOverlay cb : callbacks) {
                        // A RemoteException aborts the loop as an unchecked exception, so later
                        // overlays stay in the list and clear() is not reached.
                        try {
                            RemoteProxy delegate = cb.delegate;
                            delegate.transact(delegate.obtainData(), 1);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    }

                    callbacks.clear();
                    reply.writeNoException();
                    return true;
                }
                break;
        }

        return false;
    }
}
