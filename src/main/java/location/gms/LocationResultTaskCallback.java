/*
 * Links a fused location request to both a Task and a LocationCallbackStub. onResult settles the
 * TaskCompletionSource from the returned Status. onCompletion forwards to the stub's
 * onLocationsEnded, which sends an end notice to that stub's listener holder.
 * FusedLocationCallbackStub.dispatchCall calls the two methods for Binder codes 1 and 2.
 */
package location.gms;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzl;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationResultTaskCallback extends FusedLocationCallbackStub {
    public final LocationCallbackStub callback;
    public final TaskCompletionSource taskSource;

    public LocationResultTaskCallback(TaskCompletionSource taskSource, LocationCallbackStub locationCallback) {
        super();
        this.taskSource = taskSource;
        this.callback = locationCallback;
    }

    @Override
    public final void onResult(zzl result) {
        Status status = result.p;
        TaskCompletionSource taskSource = this.taskSource;
        // Status codes at or below zero complete the task with null. Positive codes fail it, as a
        // ResolvableApiException when the status has a resolution.
        if (status.getStatusCode() <= 0) {
            taskSource.setResult(null);
            return;
        }
        ApiException apiException = status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status);
        taskSource.setException(apiException);
    }

    @Override
    public final void onCompletion() {
        // Completion leaves the task untouched and only ends delivery on the paired stub.
        this.callback.onLocationsEnded();
    }
}
