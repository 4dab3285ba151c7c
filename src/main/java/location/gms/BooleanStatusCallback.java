/*
 * Receives a status callback over Binder and settles a Task with a fixed Boolean. Only transaction
 * code 1 is handled: the Status is read and trailing bytes are rejected. A non-positive status
 * code completes the task with the stored value. A positive one fails it with an ApiException, or
 * with a ResolvableApiException when the status carries a resolution. Other codes return false.
 */
package location.gms;

import android.os.Parcel;

import binder.BinderStub;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.common.zzc;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends BinderStub {

    public final TaskCompletionSource taskSource;
    public final Boolean value;

    public BooleanStatusCallback(Boolean value, TaskCompletionSource taskSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.value = value;
        this.taskSource = taskSource;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        Status status = (Status) zzc.zza(parcel, Status.CREATOR);
        ParcelValidator.assertFullyConsumed(parcel);
        TaskCompletionSource taskSource = this.taskSource;
        if (status.getStatusCode() <= 0) {
            taskSource.setResult(this.value);
            return true;
        }
        ApiException apiException = status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status);
        taskSource.setException(apiException);
        return true;
    }
}
