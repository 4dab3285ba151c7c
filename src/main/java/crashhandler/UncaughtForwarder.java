/*
 * Acts as a coroutine exception handler that passes uncaught coroutine exceptions to the thread's
 * uncaught-exception pre-handler, which it finds by reflection on Thread. The method lookup runs
 * once, on first use at a matching API level, and its result, possibly null, is cached in
 * _preHandler. When no suitable method or handler exists, handleException returns without doing
 * anything. Checked reflection errors from invoking the method are rethrown wrapped in
 * RuntimeException.
 */
package crashhandler;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtForwarder extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds `this` until the pre-handler lookup has run, then the method found (or null).
    private volatile Object _preHandler = this;

    public UncaughtForwarder() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            forwardToPreHandler(exception);
        } catch (ReflectiveOperationException e) {
            // The wrap is needed because the interface method declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    // Only API 26 and 27 need the uncaught exception pre-handler to be called by hand.
    public final void forwardToPreHandler(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        if (26 <= i && i < 28) {
            Object obj = this._preHandler;
            // The instance itself, not null, marks "not looked up yet", because null is a valid
            // cached result meaning no usable method.
            if (obj == this) {
                Method method = null;
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, since it is invoked below with a null
                    // receiver. Any lookup failure leaves method null.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        method = declaredMethod;
                    }
                } catch (Throwable unused) {
                }
                this._preHandler = method;
                obj = method;
            }
            Method preHandlerMethod = (Method) obj;
            // A result that is not an UncaughtExceptionHandler, null included, is dropped and
            // nothing is called.
            Object invoke = preHandlerMethod != null ? preHandlerMethod.invoke(null) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                Thread currentThread = Thread.currentThread();
                uncaughtExceptionHandler.uncaughtException(currentThread, exception);
            }
        }
    }
}
