/*
 * Settles a Task with true when the fused location call returns a non-positive status code. For a
 * positive code it fails the task with an ApiException, or with a ResolvableApiException when the
 * status has a resolution.
 */
package location.gms;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzl;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TrueStatusCallback extends FusedLocationCallbackStub {

    public final TaskCompletionSource taskSource;

    public TrueStatusCallback(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(zzl result) {
        Status status = result.p;
        Boolean value = true;
        TaskCompletionSource taskSource = this.taskSource;
        if (status.getStatusCode() <= 0) {
            taskSource.setResult(value);
            return;
        }
        ApiException apiException = status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status);
        taskSource.setException(apiException);
    }

    /**
     * Completion is ignored, so the task is settled only by onResult.
     */
    @Override
    public final void onCompletion() {
    }
}
