package location.gms;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzl;

import tasks.TaskCompletion;

/**
 * Fused-provider callback. It resolves the task with true on a status code at or below zero and
 * with an ApiException otherwise.
 */
public final class TrueStatusCallback extends FusedLocationCallbackStub {

    public final TaskCompletion taskSource;

    public TrueStatusCallback(TaskCompletion taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(zzl result) {
        Status status = result.p;
        Boolean value = true;
        TaskCompletion taskSource = this.taskSource;
        if (status.p <= 0) {
            taskSource.setResult(value);
            return;
        }
        ApiException apiException = status.r != null ? new ResolvableApiException(status) : new ApiException(status);
        taskSource.task.setException(apiException);
    }

    @Override
    public final void onCompletion() {
    }
}
