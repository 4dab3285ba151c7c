package app.common;

import setup.HandlerSetup;

import requests.DirectionsRequest;

import runtime.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Space;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.errors.OverQueryLimitException;
import com.google.maps.internal.ExceptionsAllowedToRetry;

import endpoints.EndpointConfig;

import executors.RequestExecutor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import http.HttpClient;
import http.HttpClientConfig;

import kotlin.LazyKt;

import maps.ApiContext;
import maps.DirectionsEndpoint;
import maps.RequestHandler;

import options.ContextOptions;

import providers.LoggerInitializer;

import tj.teztar.deliver.R;

import ui.Messages;

public final class MapsHelper {
    public static final MapsHelper instance = new MapsHelper();

    public static String formatDateTime(String raw) {
        String formatted;
        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            SimpleDateFormat sdfOutput = new SimpleDateFormat("MMMM d, yyyy HH:mm", Locale.getDefault());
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

    public final PolylineOptions buildRoute(LatLng first, LatLng origin) {
        Intrinsics.checkNotNullParameter(first, "first");
        List<LatLng> decodedPath = new ArrayList<>();
        ExceptionsAllowedToRetry exceptionsAllowedToRetry = new ExceptionsAllowedToRetry();
        ContextOptions contextOptions = new ContextOptions(21);
        HandlerSetup handlerSetup = new HandlerSetup(27);
        exceptionsAllowedToRetry.add(OverQueryLimitException.class);
        HttpClientConfig clientConfig = (HttpClientConfig) handlerSetup.clientConfig;
        HttpClient httpClient = new HttpClient(clientConfig);
        RequestHandler requestHandler = new RequestHandler(httpClient, (RequestExecutor) handlerSetup.executor);
        ApiContext apiContext = new ApiContext(requestHandler, exceptionsAllowedToRetry, contextOptions);
        String originText = origin.latitude + "," + origin.longitude;
        String destinationText = first.latitude + "," + first.longitude;
        EndpointConfig endpointConfig = DirectionsEndpoint.config;
        DirectionsRequest directionsApiRequest = new DirectionsRequest(apiContext);
        directionsApiRequest.param("origin", originText);
        directionsApiRequest.param("destination", destinationText);
        try {
            // The result is never turned into a route, so this always ends in the catch below.
            if (directionsApiRequest.execute() == null) {
                throw null;
            }
            throw new ClassCastException();
        } catch (Exception e) {
            ((TaggedLogger) LazyKt.lazy(new LoggerInitializer(3, this)).getValue())
                    .logMessage("DirectionsApi exception: " + e.getMessage());
        }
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

    public static void openNavigation(Context context, LatLng to) {
        try {
            context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
        } catch (PackageManager.NameNotFoundException unused) {
            Messages.show(context, "На вашем устройстве не установлен Google Maps");
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
            return;
        }
        context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("google.navigation:q=" + to.latitude + "," + to.longitude)));
    }

    public static Space createSpacer(Context context) {
        Space space = new Space(context);
        space.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.one_dp));
        return space;
    }
}
