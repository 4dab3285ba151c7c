/*
 * Adapts four Google Map callbacks to the home screen. Each instance is tied to one listener and
 * one type, both set by its constructor, and every callback goes to onTransact with code 1.
 * onTransact switches on type, casts the stored listener and the event data to match, and then
 * reads or changes state on the HomeFragment and its view model. An instance must be registered
 * only for the callback its type names, because the casts depend on type.
 */
package app.maps.bridge;

import app.home.HomeMapListener;

import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.common.TaggedLogger;

import config.AppConfig;

import tj.teztar.deliver.config.BuildType;
import tj.teztar.deliver.data.models.order.BaseOrder;
import tj.teztar.deliver.data.models.order.BaseParentOrder;
import tj.teztar.deliver.ui.home.HomeFragment;
import tj.teztar.deliver.ui.home.HomeMapReadyCallback;

/**
 * Google Map listeners: marker click, map ready,
 * camera move start and map click.
 */
public final class MapListenerAdapter implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener {
    /**
     * Set once per constructor: 0 marker click, 1 map ready, 2 camera move start, 3 map click.
     */
    public final int type;
    /**
     * Holds a HomeMapListener for types 0, 2 and 3 and a HomeMapReadyCallback for type 1;
     * onTransact casts it by type.
     */
    public final Object listener;

    /** Camera move start. */
    public MapListenerAdapter(HomeMapListener ref, byte unused) {
        // The byte and char parameters only tell the overloads apart; each constructor pairs one
        // listener interface with one type value.
        type = 2;
        listener = ref;
    }

    /** Map click. */
    public MapListenerAdapter(HomeMapListener ref, char unused) {
        type = 3;
        listener = ref;
    }

    /** Map ready. */
    public MapListenerAdapter(HomeMapReadyCallback callback) {
        type = 1;
        listener = callback;
    }

    /** Marker click. */
    public MapListenerAdapter(HomeMapListener ref) {
        type = 0;
        listener = ref;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click. onTransact returns false when no order matches, so
        // the map's default marker handling still runs.
        return onTransact(1, marker, 0);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // onMapReady returns void, so the result is dropped.
        onTransact(1, googleMap, 0);
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        // There is no data object here; the type 2 branch depends only on the reason code.
        onTransact(1, null, reason);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        onTransact(1, latLng, 0);
    }

    public final boolean onTransact(int code, Object data, int reason) {
        boolean result = false;

        // type picks the listener interface and must match the constructor's. Only code 1 is
        // handled; any other code returns false.
        switch (type) {
            case 0:
                if (code == 1) {
                    Marker marker = (Marker) data;
                    HomeMapListener ref = (HomeMapListener) listener;
                    HomeFragment fragment = ref.fragment;
                    Object order = null;

                    // With an active order, the marker tag is matched against orders. Without one,
                    // it is matched against the parent orders in selectedOrderLive. The first
                    // match wins, and a null list leaves order null.
                    if (fragment.getHomeViewModel().hasActiveOrder()) {
                        // A new logger, tagged with the fragment's class name, is built on each
                        // pass because the lazy is read at once. The debug lines print only in
                        // TEST builds.
                        TaggedLogger logger = (TaggedLogger) LazyKt.lazy(() -> new TaggedLogger(fragment.getClass().getSimpleName())).getValue();
                        if (AppConfig.buildType == BuildType.TEST) {
                            Log.d(logger.tag, "Has active order");
                        }

                        List<BaseOrder> ordersList = (List<BaseOrder>) fragment.getHomeViewModel().orders.getValue();
                        if (ordersList != null) {
                            for (BaseOrder item : ordersList) {
                                // Intrinsics.areEqual tolerates nulls, so a marker without a tag
                                // matches only an order whose id is null.
                                if (Intrinsics.areEqual(marker.getTag(), item.getId())) {
                                    order = item;
                                    break;
                                }
                            }
                        }
                    } else {
                        TaggedLogger logger = (TaggedLogger) LazyKt.lazy(() -> new TaggedLogger(fragment.getClass().getSimpleName())).getValue();
                        if (AppConfig.buildType == BuildType.TEST) {
                            Log.d(logger.tag, "No active order");
                        }

                        List<BaseParentOrder> parentOrders = (List<BaseParentOrder>) fragment.getHomeViewModel().selectedOrderLive.getValue();
                        if (parentOrders != null) {
                            for (BaseParentOrder item : parentOrders) {
                                if (Intrinsics.areEqual(marker.getTag(), item.getId())) {
                                    order = item;
                                    break;
                                }
                            }
                        }
                    }

                    if (order == null) {
                        TaggedLogger logger = (TaggedLogger) LazyKt.lazy(() -> new TaggedLogger(fragment.getClass().getSimpleName())).getValue();
                        if (AppConfig.buildType == BuildType.TEST) {
                            Log.d(logger.tag, "Clicked marker not found in available orders");
                        }
                    } else {
                        GoogleMap map = fragment.googleMap;
                        // Throws if the fragment has no map yet.
                        Intrinsics.checkNotNull(map);

                        // Centers the camera on the marker at the fragment's zoomLevel, then opens
                        // the marker's info window.
                        LatLng zoomTarget = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(zoomTarget, fragment.zoomLevel));
                        marker.showInfoWindow();

                        // result becomes true only when a matching order was selected.
                        if (order instanceof BaseParentOrder) {
                            // BaseParentOrder is checked before BaseOrder, so an object of both
                            // types is stored only as the selected parent order.
                            fragment.getHomeViewModel().selectedParentOrder.setValue((BaseParentOrder) order);
                            result = true;
                        } else if (order instanceof BaseOrder) {
                            fragment.getHomeViewModel().selectedOrder.setValue((BaseOrder) order);
                            result = true;
                        }
                    }

                    return result;
                }
                break;
            case 1:
                if (code == 1) {
                    GoogleMap map = (GoogleMap) data;
                    ((HomeMapReadyCallback) listener).onMapReady(map);
                    // Passes the map on to the ready callback and reports the event as handled.
                    return true;
                }
                break;
            case 2:
                // Only a move by the user's gesture counts; the app's own camera moves keep
                // auto-follow.
                if (code == 1 && reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    HomeMapListener ref = (HomeMapListener) listener;
                    HomeFragment fragment = ref.fragment;
                    fragment.autoFollow = false;
                    // A camera move by hand stops auto-follow and shows the recenter button.
                    fragment.getBinding().thirdCard.setVisibility(View.VISIBLE);
                    return true;
                }
                break;
            // The default branch serves type 3, map click.
            default:
                if (code == 1) {
                    LatLng latLng = (LatLng) data;
                    HomeMapListener ref = (HomeMapListener) listener;
                    // The tap position is only checked for null; clearing does not depend on where
                    // the map was tapped.
                    Intrinsics.checkNotNullParameter(latLng, "it");
                    HomeFragment fragment = ref.fragment;
                    // Clears the fragment's selection and the selected order, then removes the
                    // drawn polylines. selectedParentOrder is not reset here.
                    fragment.clearSelection();
                    fragment.getHomeViewModel().selectedOrder.setValue(null);
                    ArrayList<Polyline> overlays = fragment.overlays;

                    // Remove every overlay from the map, then forget them
                    for (Polyline overlay : overlays) {
                        overlay.remove();
                    }

                    overlays.clear();
                    return true;
                }
                break;
        }

        // Reached when code is not 1, or in type 2 when the camera move was not a user gesture.
        return false;
    }
}
