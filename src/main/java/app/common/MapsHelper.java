/*
 * Groups map and display helpers. They reformat timestamps, fetch a route from the Google
 * Directions API and turn it into a green polyline, hand navigation to the Google Maps app or its
 * store page, and build one-dp spacers. The route call blocks the calling thread until the HTTP
 * response arrives. Its failures are only logged through a TaggedLogger and show up to the caller
 * as a null result.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Space;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.DirectionsApi;
import com.google.maps.DirectionsApiRequest;
import com.google.maps.GeoApiContext;
import com.google.maps.OkHttpRequestHandler;
import com.google.maps.errors.OverQueryLimitException;
import com.google.maps.model.DirectionsResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.LazyKt;

import tj.teztar.deliver.R;

public final class MapsHelper {
    public static final MapsHelper instance = new MapsHelper();

    /**
     * Parses text shaped like year-month-dayThour:minute:second and rewrites it as full month
     * name, day, year and hour:minute in the device locale. Text after the seconds is ignored by
     * parse, and text that cannot be parsed is returned unchanged.
     */
    public static String formatDateTime(String raw) {
        String formatted;
        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            SimpleDateFormat sdfOutput = new SimpleDateFormat("MMMM d, yyyy HH:mm", Locale.getDefault());
            // parse throws ParseException on bad input rather than returning null, so the catch
            // below is the usual fallback.
            Date date = sdfInput.parse(raw);
            if (date != null) {
                formatted = sdfOutput.format(date);
            } else {
                formatted = raw;
            }
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Exception unused) {
            return raw;
        }
    }

    /**
     * first is used as the destination and origin as the start point. Both become "lat,lng"
     * strings for the request.
     */
    public final PolylineOptions buildRoute(LatLng first, LatLng origin) {
        Intrinsics.checkNotNullParameter(first, "first");
        List<LatLng> decodedPath = new ArrayList<>();
        OkHttpRequestHandler.Builder handlerSetup = new OkHttpRequestHandler.Builder();
        // Requests that fail with OverQueryLimitException may be retried by the client instead of
        // failing at once.
        GeoApiContext apiContext = new GeoApiContext.Builder(handlerSetup).setIfExceptionIsAllowedToRetry(OverQueryLimitException.class, true).build();
        String originText = origin.latitude + "," + origin.longitude;
        String destinationText = first.latitude + "," + first.longitude;
        DirectionsApiRequest directionsApiRequest = DirectionsApi.newRequest(apiContext);
        directionsApiRequest.origin(originText);
        directionsApiRequest.destination(destinationText);
        try {
            // The first route's overview line, decoded into the points of the polyline below.
            DirectionsResult result = directionsApiRequest.await();
            if (result == null) {
                throw null;
            }
            // Only the first route is used. A result with no routes throws inside the try and
            // leads to a null return, like any other failure.
            for (com.google.maps.model.LatLng point : result.routes[0].overviewPolyline.decodePath()) {
                decodedPath.add(new LatLng(point.lat, point.lng));
            }
        } catch (Exception e) {
            ((TaggedLogger) LazyKt.lazy(() -> new TaggedLogger(getClass().getSimpleName())).getValue())
                    .logMessage("DirectionsApi exception: " + e.getMessage());
        }
        // An empty path, whether from an error or from a route with no points, returns null
        // instead of an empty polyline, so callers must handle null.
        PolylineOptions polyline = null;
        if (!decodedPath.isEmpty()) {
            PolylineOptions p = new PolylineOptions();
            Iterator<LatLng> it = decodedPath.iterator();
            while (it.hasNext()) {
                LatLng point = it.next();
                p.add(point);
            }
            p.color(Color.GREEN);
            p.width(14.0f);
            polyline = p;
        }
        return polyline;
    }

    /**
     * Checks that the Google Maps app is installed by asking the package manager for it; a
     * NameNotFoundException means it is absent.
     */
    public static void openNavigation(Context context, LatLng to) {
        try {
            context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
        } catch (PackageManager.NameNotFoundException unused) {
            // When the app is absent, a short toast is shown and its store page is opened in place
            // of navigation.
            Toast.makeText(context, "На вашем устройстве не установлен Google Maps", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
            return;
        }
        // The google.navigation URI with q=lat,lng asks the Maps app to start guidance to the
        // given point.
        context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("google.navigation:q=" + to.latitude + "," + to.longitude)));
    }

    public static Space createSpacer(Context context) {
        Space space = new Space(context);
        // Uses the one_dp dimension resource, converted to whole pixels for the current screen, as
        // the minimum height.
        space.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.one_dp));
        return space;
    }
}
