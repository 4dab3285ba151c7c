/*
 * Binder callback contract for fused location calls: a result, and completion.
 */
package location.gms;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzl;

public interface FusedLocationCallback extends IInterface {
    void onCompletion();

    void onResult(zzl result);
}
