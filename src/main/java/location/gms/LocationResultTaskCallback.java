package location.gms;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzl;

import tasks.TaskCompletion;

public final class LocationResultTaskCallback extends FusedLocationCallbackStub {
    public final LocationCallbackStub callback;
    public final TaskCompletion taskSource;

    public LocationResultTaskCallback(TaskCompletion taskSource, LocationCallbackStub locationCallback) {
        super();
        this.taskSource = taskSource;
        this.callback = locationCallback;
    }

    @Override
    public final void onResult(zzl result) {
        Status status = result.p;
        TaskCompletion taskSource = this.taskSource;
        // Status codes at or below zero complete the task with null. Positive codes fail it, as a
        // ResolvableApiException when status.r is set.
        if (status.p <= 0) {
            taskSource.setResult(null);
            return;
        }
        ApiException apiException = status.r != null ? new ResolvableApiException(status) : new ApiException(status);
        taskSource.task.setException(apiException);
    }

    @Override
    public final void onCompletion() {
        // The end of the fused call also ends location updates on the paired callback stub.
        this.callback.onLocationsEnded();
    }
}
