package gmslocation;

import android.os.IInterface;

/**
 * The location callback binder interface (ILocationCallback).
 */
public interface LocationCallbackBinder extends IInterface {
}
