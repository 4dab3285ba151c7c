/*
 * Parcelable creator that rebuilds only the empty saved state: it reads one nested parcelable,
 * requires it to be null, and returns the shared AbsSavedState.EMPTY_STATE. The one-argument form
 * delegates with a null class loader.
 */
package parcel.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
