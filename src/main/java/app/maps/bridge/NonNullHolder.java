/*
 * Holds one IObjectWrapper. Preconditions.checkNotNull throws on a null target before the field is
 * set, and both branches act alike, so kind has no effect.
 */
package app.maps.bridge;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NonNullHolder {
    public final IObjectWrapper target;

    public NonNullHolder(IObjectWrapper target, int kind) {
        switch (kind) {
            case 1:
                Preconditions.checkNotNull(target);
                this.target = target;
                return;
            default:
                Preconditions.checkNotNull(target);
                this.target = target;
                return;
        }
    }
}
