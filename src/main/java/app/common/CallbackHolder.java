/*
 * A single holder whose untyped field p is cast to a different type by each method, so one class
 * serves as a Glide transition factory, network error parser, menu callback bridge, Crashlytics
 * settings reader and measurement session helper. Each method works only when p holds the type
 * that method casts to; any other content fails with a ClassCastException. parseError turns
 * strings, response bodies, I/O and HTTP failures into GeneralError values. The session methods t,
 * v and w share the SessionStore of the MeasurementService reached through p: t and v check expiry
 * and set a pending flag, and w starts the session and clears that flag.
 */
package app.common;

import android.app.ActivityManager;
import com.google.android.gms.measurement.internal.MeasurementEvents;
import app.tasks.ResultTarget;
import app.tasks.ResultListener;
import callbacks.MaskValueListener;
import app.measurement.SingletonValue;
import app.measurement.MeasurementEventListener;
import app.measurement.MeasurementComponent;
import app.crashlytics.SettingsTransform;
import app.crashlytics.CurrentTimeProvider;
import app.crashlytics.CrashlyticsSettings;
import app.crashlytics.CommonUtils;
import app.menu.MenuNode;
import app.menu.MenuItemNode;
import app.menu.MenuCallback;
import app.menu.CascadingMenuInfo;
import app.menu.CascadingMenu;
import app.menu.ActionMenuPresenterState;
import android.graphics.drawable.Drawable;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.google.android.gms.internal.measurement.EventListenerProxy;
import com.google.android.gms.internal.measurement.MeasurementSdk;
import com.google.android.gms.measurement.internal.zzju;

import model.ErrorResponse;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import app.measurement.LogLevel;
import app.measurement.MeasurementLog;
import app.measurement.SingletonValueHolder;
import app.measurement.SessionStore;
import app.measurement.LogRouter;
import app.measurement.MeasurementService;
import app.measurement.SessionTracker;
import app.menu.SubMenuHoverTask;
import app.crashlytics.DefaultSettingsJsonTransform;
import app.crashlytics.SettingsV3JsonTransform;
import app.measurement.ConsentCodes;
import app.measurement.ErrorEventLogger;

import app.menu.ToolbarActionBarClickListener;

import app.menu.MenuProviderEntry;
import app.tasks.TargetHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.tasks.DefaultResultTarget;

import kotlin.jvm.functions.Function2;

import app.menu.SubMenuNode;
import app.menu.MenuPresenterCallback;

import app.menu.MenuItemHoverCallback;
import app.menu.ActionMenuViewState;
import app.menu.ToolbarMenuViewClickListener;
import app.menu.ToolbarMenuItemClickListener;
import app.menu.ToolbarState;
import app.menu.IntValueListener;
import app.menu.MenuViewItemClickListener;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import tj.teztar.deliver.utils.ErrorHandler;

/**
 * Which of these interfaces an instance can serve depends entirely on what p was given at
 * construction.
 */
public class CallbackHolder implements TransitionFactory<Drawable>, ErrorEventLogger, MaskValueListener, ResultListener, MenuItemHoverCallback, MenuPresenterCallback, MenuCallback, IntValueListener {
    private static final String TAG = "FirebaseCrashlytics";

    /**
     * Shared by every method and read through a cast; only build ever replaces it, and only while
     * it is null.
     */
    public Object p;

    // the argument selects which wrapped object is created
    public CallbackHolder(int kind) {
        // Any kind other than 22 or 29 wraps a nested CallbackHolder built with kind 22, so p is then an CallbackHolder
        // whose own p is an DefaultResultTarget.
        switch (kind) {
            case 22:
                p = new DefaultResultTarget();
                return;
            case 29:
                // Kind 29 wraps the shared SingletonValue.h instance, so p is a
                // SingletonValueHolder.
                p = new SingletonValueHolder(SingletonValue.h);
                return;
            default:
                p = new CallbackHolder(22);
                return;
        }
    }

    /**
     * Needs p to be a Moshi instance. A result built with kind 2 carries readable text and no
     * exception; kind 1 carries an exception and null text. IOException and HttpException are also
     * Throwables, so they must be tested before the generic Throwable branch, or their dedicated
     * handling would be skipped.
     */
    public static GeneralError parseError(CallbackHolder handler, Object error) {
        Exception failure;
        Moshi moshi = (Moshi) handler.p;
        try {
            if (error instanceof String) {
                try {
                    // fromJson returns null for a JSON null body, which messageOf turns into "".
                    ErrorResponse parsed = moshi.<ErrorResponse>adapter(ErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(((String) error).toString());
                    return new GeneralError(messageOf(parsed), null, 2);
                } catch (Exception parseFailure) {
                    // A body that is not JSON gives the raw error plus the parser's text.
                    String message = error + "\n" + parseFailure.getLocalizedMessage();
                    return new GeneralError(message, null, 2);
                }
            }

            if (error instanceof ResponseBody) {
                String body = null;
                try {
                    // If string() itself throws, body is still null, so the message below begins
                    // with "null".
                    body = ((ResponseBody) error).string();
                    ErrorResponse parsed = moshi.<ErrorResponse>adapter(ErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(body);
                    return new GeneralError(messageOf(parsed), null, 2);
                } catch (Exception parseFailure) {
                    // The body's text, as the String branch gives the raw error.
                    String message = body + "\n" + parseFailure.getLocalizedMessage();
                    return new GeneralError(message, null, 2);
                }
            }

            if (error instanceof IOException) {
                // Every IOException maps to the same connection-timeout exception, whatever its
                // actual cause.
                return new GeneralError(null, new ErrorHandler.ConnectionTimeoutException(), 1);
            }

            if (error instanceof HttpException) {
                // This branch has no inner catch, so a parse failure falls to the outer catch, is
                // logged, and comes back as kind 1 carrying that exception.
                ResponseBody errorBody = ((HttpException) error).response().errorBody();
                // A missing error body leaves parsed null and leads to UnknownException. Unlike
                // the String and ResponseBody branches, a body without a message also gives an
                // exception, not "".
                ErrorResponse parsed = errorBody == null ? null : moshi.<ErrorResponse>adapter(ErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(errorBody.string());
                if (parsed != null && parsed.message != null) {
                    return new GeneralError(parsed.message, null, 2);
                }
                return new GeneralError(null, new ErrorHandler.UnknownException(), 1);
            }

            if (error instanceof Throwable) {
                String message = ((Throwable) error).getMessage();
                // A Throwable with no message still yields kind 2, with this fixed text.
                String text = message == null ? "Unknown error" : message;
                return new GeneralError(text, null, 2);
            }

            // Reached for null and for any type not tested above.
            return new GeneralError(null, new ErrorHandler.UnknownException(), 1);
        } catch (Exception e) {
            failure = e;
        }

        // Only exceptions escaping the branches reach here, such as a failed errorBody parse or a
        // null response().
        AppLogger.instance.logException(failure);
        return new GeneralError(null, failure, 1);
    }

    /** The instance form of n, as the view models call it. */
    public GeneralError parseError(Object error) {
        return parseError(this, error);
    }

    /** The error body's message; "" for a body of JSON null or one without a message. */
    private static String messageOf(ErrorResponse parsed) {
        return parsed == null || parsed.message == null ? "" : parsed.message;
    }

    public static CallbackHolder s(String value) {
        // Only a one-character string is mapped through ConsentCodes.c. Null, empty or longer input gives
        // UNINITIALIZED. Example: "a" is mapped, "ab" is not.
        zzju status = !TextUtils.isEmpty(value) && value.length() <= 1 ? ConsentCodes.c(value.charAt(0)) : zzju.UNINITIALIZED;
        // Uses the Object constructor, so p holds the resolved status value.
        return new CallbackHolder(status);
    }

    /**
     * Needs p to be a Function2; tailPlaceholder is ignored and only the first two values are
     * passed on.
     */
    @Override
    public void onTextChanged(String extractedValue, String formattedValue, String tailPlaceholder) {
        ((Function2) this.p).invoke(extractedValue, formattedValue);
    }

    @Override
    public void onCloseMenu(MenuNode menu, boolean closeAll) {
        // Closing a sub-menu closes its whole root menu first, then the presenter's callback t is
        // told about the original menu.
        if (menu instanceof SubMenuNode) {
            ((SubMenuNode) menu).O.getRootMenu().close(false);
        }

        MenuPresenterCallback callback = ((ActionMenuPresenterState) this.p).t;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuNode menu) {
        ActionMenuPresenterState presenter = (ActionMenuPresenterState) this.p;
        // A menu identical to the presenter's r is refused without consulting the callback.
        if (menu == presenter.r) {
            return false;
        }

        // the sub-menu's item has to be present
        ((SubMenuNode) menu).P.getClass();
        MenuPresenterCallback callback = presenter.t;
        // With no callback set, opening is reported as not handled.
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public boolean onMenuItemSelected(MenuNode menu, MenuItem item) {
        // Needs p to be an ActionMenuViewState whose listener P, when present, is a
        // ToolbarMenuViewClickListener.
        MenuViewItemClickListener listener = ((ActionMenuViewState) this.p).P;
        if (listener != null) {
            ToolbarState toolbar = ((ToolbarMenuViewClickListener) listener).p;
            // Walks the provider entries in order and stops at the first whose a.o() returns true.
            // The toolbar's own click listener is asked only when no entry claims the item. A
            // CopyOnWriteArrayList iterator works on a snapshot, so entries added or removed
            // meanwhile do not disturb the loop.
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.V.r).iterator();

            boolean providerHandled;
            while (true) {
                if (iterator.hasNext()) {
                    if (!((MenuProviderEntry) iterator.next()).a.o()) {
                        continue;
                    }

                    providerHandled = true;
                    break;
                }

                providerHandled = false;
                break;
            }

            boolean handled;
            if (providerHandled) {
                handled = true;
            } else {
                ToolbarMenuItemClickListener clickListener = toolbar.a0;
                if (clickListener != null) {
                    // Forwards the item with 0 as the first argument; the result becomes this
                    // method's return value.
                    handled = ((ToolbarActionBarClickListener) clickListener).p.d.p.onMenuItemSelected(0, item);
                } else {
                    handled = false;
                }
            }

            return handled;
        }

        // No listener means the selection is reported as unhandled.
        return false;
    }

    @Override
    public void onItemHoverEnter(MenuNode menu, MenuItemNode item) {
        // Needs p to be a CascadingMenu. Hovering an item first cancels every pending task on the
        // popup's handler, because a null token matches all callbacks and messages.
        CascadingMenu popup = (CascadingMenu) this.p;
        Handler handler = popup.u;
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.w;
        int size = infos.size();
        int index = 0;

        // Linear search for the info whose b is the hovered menu; index becomes -1 if none
        // matches.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }

            if (menu == ((CascadingMenuInfo) infos.get(index)).b) {
                break;
            }

            ++index;
        }

        if (index == -1) {
            return;
        }

        // The task gets the info after the hovered menu's, or null for the last. Example: with
        // three infos and the menu at index 1, next is index 2; with the menu at index 2, next is
        // null.
        ++index;
        CascadingMenuInfo next;
        if (index < infos.size()) {
            next = (CascadingMenuInfo) infos.get(index);
        } else {
            next = null;
        }

        // Passes this holder, the next info, the hovered item and its menu to the task.
        SubMenuHoverTask task = new SubMenuHoverTask(this, next, item, menu, 9);
        long time = SystemClock.uptimeMillis() + 200L;
        // menu is the token, so onItemHoverExit can cancel this task with
        // removeCallbacksAndMessages(menu). Otherwise it runs 200 ms after now.
        popup.u.postAtTime(task, menu, time);
    }

    @Override
    public Transition<Drawable> build(DataSource source, boolean isFirstResource) {
        // Memory-cache loads share one fixed instance. Every other source gets a single
        // cross-fade, created on first use and kept in p.
        if (source == DataSource.MEMORY_CACHE) {
            return NoTransition.get();
        } else {
            // p is null only for a holder made by the no-argument constructor; a 300 ms transition
            // is then created once and reused for every later call. isFirstResource plays no part
            // in the choice.
            if ((DrawableCrossFadeTransition) this.p == null) {
                this.p = new DrawableCrossFadeTransition(300, false);
            }

            return (DrawableCrossFadeTransition) this.p;
        }
    }

    @Override
    public void onMenuModeChange(MenuNode menu) {
        // Needs p to be an ActionMenuViewState; the mode change goes to its callback K when one is
        // set.
        MenuCallback callback = ((ActionMenuViewState) this.p).K;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }

    }

    /**
     * Intentionally empty; this value change needs no action here.
     */
    @Override
    public void h(int value) {
    }

    /**
     * Intentionally empty, like h.
     */
    @Override
    public void i(int value) {
    }

    /**
     * Cancels only the delayed task posted with this menu as its token by onItemHoverEnter; tasks
     * for other menus remain.
     */
    @Override
    public void onItemHoverExit(MenuNode menu, MenuItemNode item) {
        ((CascadingMenu) this.p).u.removeCallbacksAndMessages(menu);
    }

    /**
     * Only a null or empty origin is accepted. The params are then logged as an "_err" event under
     * origin "auto" with the current wall-clock time. Any other origin throws.
     */
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        boolean empty = TextUtils.isEmpty(origin);
        MeasurementEvents measurement = (MeasurementEvents) this.p;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            measurement.h1("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

    /**
     * Intentionally empty; this value change needs no action here.
     */
    @Override
    public void l(int value, float amount) {
    }

    /**
     * p must be a nested CallbackHolder whose own p is a ResultTarget. The result argument is
     * dropped and only its listener a is notified.
     */
    @Override
    public void onResult(Object result) {
        ((ResultTarget) ((CallbackHolder) this.p).p).a.onResult();
    }

    /**
     * Needs p to be a TargetHolder; the call is forwarded to O on its t.
     */
    public void o() {
        ((TargetHolder) this.p).t.O();
    }

    /**
     * getInt throws JSONException when settings_version is missing or not a number, so such input
     * never reaches a transform. p must be the CurrentTimeProvider handed to the chosen transform.
     */
    public CrashlyticsSettings p(JSONObject jsonObject) throws JSONException {
        int settingsVersion = jsonObject.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 has its own transform. Every other version falls back to DefaultSettingsJsonTransform and logs the
        // mismatch.
        if (settingsVersion != 3) {
            Log.e(TAG, "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            transform = new DefaultSettingsJsonTransform(16);
        } else {
            transform = new SettingsV3JsonTransform(16);
        }
        return transform.buildFromJson((CurrentTimeProvider) p, jsonObject);
    }

    /**
     * Needs p to be the settings cache File. It returns null when the file is absent or when
     * reading or JSON parsing fails. Log levels 3 and 2 are Android's DEBUG and VERBOSE, so those
     * messages appear only when that tag is loggable.
     */
    public JSONObject q() {
        FileInputStream fis = null;
        try {
            if (Log.isLoggable(TAG, 3)) {
                Log.d(TAG, "Checking for cached settings...", null);
            }
            File settingsFile = (File) this.p;
            if (!settingsFile.exists()) {
                if (Log.isLoggable(TAG, 2)) {
                    Log.v(TAG, "Settings file does not exist.", null);
                }
                return null;
            }
            fis = new FileInputStream(settingsFile);
            String result = CommonUtils.streamToString(fis);
            return new JSONObject(result);
        } catch (Exception e) {
            Log.e(TAG, "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including the early return, so the stream is handed back for
            // closing even when it was never opened.
            CommonUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }
        return null;
    }

    /**
     * Registers a listener at most once. Duplicates are found with equals while holding the list's
     * lock, so two threads cannot both add the same listener.
     */
    public void r(MeasurementEventListener listener) {
        MeasurementSdk sdk = (MeasurementSdk) this.p;
        ArrayList arrayList = sdk.e;
        EventListenerProxy listenerProxy;
        synchronized (arrayList) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (listener.equals(((Pair) arrayList.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            listenerProxy = new EventListenerProxy(listener);
            // Each listener is stored with its proxy so later calls can find the proxy by
            // listener.
            arrayList.add(new Pair(listener, listenerProxy));
        }
        if (sdk.h != null) {
            try {
                // keeps the RemoteException clause below valid
                if (false) {
                    throw (RemoteException) null;
                }
                sdk.h.registerOnMeasurementEventListener(listenerProxy);
                // Direct registration worked, so the queued retry below is skipped.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when h is null or direct registration threw one of the listed exceptions; the
        // registration is queued through sdk.b instead.
        sdk.b(new com.google.android.gms.internal.measurement.RegisterListenerTask(sdk, listenerProxy, 3));
    }

    /**
     * If the stored state says the session has expired at the current time, the pending-session
     * flag B is set. A new session is started at once only when the process is in the foreground;
     * otherwise B stays set for a later v call.
     */
    public void t() {
        SessionTracker tracker = (SessionTracker) this.p;
        tracker.X0();
        MeasurementService service = (MeasurementService) tracker.p;
        SessionStore storage = service.w;
        MeasurementService.d(storage);
        if (storage.g1(System.currentTimeMillis())) {
            SessionStore currentStorage = service.w;
            MeasurementService.d(currentStorage);
            currentStorage.B.a(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is the foreground importance
            if (info.importance == 100) {
                MeasurementLog log = service.x;
                MeasurementService.f(log);
                log.C.b("Detected application was in foreground");
                w(System.currentTimeMillis());
            }
        }
    }

    /**
     * Needs p to be a LogRouter. Level and flags choose a LogLevel target: level 1 gives B; level
     * 2 gives v, u or w; level 4 gives C; level 5 gives y, x or z. Every other level gives A. For
     * levels 2 and 5, primary wins over secondary. Example: level 5, primary false, secondary true
     * selects x.
     */
    public void u(int level, String message, List args, boolean primary, boolean secondary) {
        int index = level - 1;
        MeasurementComponent component = (LogRouter) this.p;
        LogLevel target;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        MeasurementLog log = ((MeasurementService) component.p).x;
                        MeasurementService.f(log);
                        target = log.A;
                    } else if (primary) {
                        MeasurementLog log = ((MeasurementService) component.p).x;
                        MeasurementService.f(log);
                        target = log.y;
                    } else if (!secondary) {
                        MeasurementLog log = ((MeasurementService) component.p).x;
                        MeasurementService.f(log);
                        target = log.z;
                    } else {
                        MeasurementLog log = ((MeasurementService) component.p).x;
                        MeasurementService.f(log);
                        target = log.x;
                    }
                } else {
                    MeasurementLog log = ((MeasurementService) component.p).x;
                    MeasurementService.f(log);
                    target = log.C;
                }
            } else if (primary) {
                MeasurementLog log = ((MeasurementService) component.p).x;
                MeasurementService.f(log);
                target = log.v;
            } else if (!secondary) {
                MeasurementLog log = ((MeasurementService) component.p).x;
                MeasurementService.f(log);
                target = log.w;
            } else {
                MeasurementLog log = ((MeasurementService) component.p).x;
                MeasurementService.f(log);
                target = log.u;
            }
        } else {
            MeasurementLog log = ((MeasurementService) component.p).x;
            MeasurementService.f(log);
            target = log.B;
        }
        // One to three arguments are passed with the message. For two, the arguments come before
        // the message; for three, after it. Zero or more than three arguments log the message
        // alone and drop the list.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    target.b(message);
                    return;
                }
                target.e(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            target.d(args.get(0), args.get(1), message);
            return;
        }
        target.c(args.get(0), message);
    }

    /**
     * Checks expiry against the given time before F is overwritten with that time. Expiry sets B
     * and calls f1 on service.i(). w then runs whenever B is set, whether just now or left set by
     * an earlier t call.
     */
    public void v(long time) {
        SessionTracker tracker = (SessionTracker) this.p;
        tracker.X0();
        tracker.b1();
        MeasurementService service = (MeasurementService) tracker.p;
        SessionStore storage = service.w;
        MeasurementService.d(storage);
        boolean expired = storage.g1(time);
        SessionStore currentStorage = service.w;
        if (expired) {
            MeasurementService.d(currentStorage);
            currentStorage.B.a(true);
            service.i().f1();
        }
        MeasurementService.d(currentStorage);
        // The time is stored in F whether or not the session expired.
        currentStorage.F.b(time);
        if (currentStorage.B.b()) {
            w(time);
        }
    }

    /**
     * Does nothing unless service.a() is true. The session id is the time in whole seconds.
     * Example: 12345678 ms gives 12345.
     */
    public void w(long time) {
        SessionTracker tracker = (SessionTracker) this.p;
        tracker.X0();
        MeasurementService service = (MeasurementService) tracker.p;
        if (service.a()) {
            SessionStore storage = service.w;
            MeasurementService.d(storage);
            storage.F.b(time);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLog log = service.x;
            MeasurementService.f(log);
            Long elapsed = elapsedRealtime;
            log.C.c(elapsed, "Session started, time");
            long sessionId = time / 1000L;
            Long boxedSessionId = sessionId;
            MeasurementEvents events = service.E;
            MeasurementService.e(events);
            // The id is written as the "_sid" property before the "_s" event is logged with the
            // same id.
            events.s1(time, boxedSessionId, "auto", "_sid");
            MeasurementService.d(storage);
            storage.G.b(sessionId);
            // Clearing B means the next v call starts no session unless g1 reports expiry again.
            storage.B.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementService.e(events);
            events.j1(time, bundle, "auto", "_s");
            // A non-empty stored referrer adds an "_ssr" event carrying it under "_ffr"; an empty
            // or null one adds nothing.
            String referrer = storage.L.f();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                MeasurementService.e(events);
                events.j1(time, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Stores the object as given; which methods then work depends on its type.
     */
    public CallbackHolder(Object o) {
        this.p = o;
    }

    /**
     * Leaves p null, which is what build needs to create its cross-fade transition lazily.
     */
    public CallbackHolder() {
    }
}
