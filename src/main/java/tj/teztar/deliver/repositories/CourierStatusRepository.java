/*
 * Keeps the courier's current status and starts or stops the location service whenever a new
 * status is applied. The constructor starts the status job on an IO coroutine scope and stores the
 * returned Job. applyStatus records the status first, then sends LocationService a start or stop
 * action depending on that status.
 */
package tj.teztar.deliver.repositories;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import api.CourierApi;
import app.common.TaggedLogger;

import tj.teztar.deliver.data.models.courier.Status;
import tj.teztar.deliver.services.LocationService;

public final class CourierStatusRepository
{
    public final CourierApi api;
    public final Application application;
    /**
     * Holds the Job returned by fetchStatus, so the job can be cancelled later.
     */
    public Job statusJob;
    public Status status;

    public CourierStatusRepository( Application application, CourierApi deliveryApi)
    {
        // Throws NullPointerException if deliveryApi is null, before any field is set.
        Intrinsics.checkNotNullParameter(deliveryApi, "deliveryApi");

        this.application = application;
        api = deliveryApi;
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope( Dispatchers.getIO());

        // The initial status until applyStatus replaces it.
        status = Status.COURIER_MUST_ACCEPT_ORDER;

        Job statusJob = this.statusJob;
        if ( statusJob != null) {
            statusJob.cancel( (CancellationException) null);
        }

        // Passes this repository and the IO scope to fetchStatus, and keeps the returned Job in
        // statusJob.
        this.statusJob = CourierStatusRepositoryFetchStatusKt.fetchStatus( this, coroutineScope);
    }

    public static final void applyStatus( CourierStatusRepository courierStatusRepository, Status status)
    {
        // Stored before the service call, so the new status is kept even if the service call
        // throws.
        courierStatusRepository.status = status;

        try {
            Status availableStatus;
            availableStatus = Status.COURIER_AVAILABLE;

            Application application = courierStatusRepository.application;

            // Location tracking runs only while the courier is available or working on an order.
            if (( status == availableStatus) || ( status == Status.COURIER_GOING_TO_CLIENT) || ( status == Status.COURIER_GOING_TO_RESTAURANT) || ( status == Status.COURIER_DELIVERED)) {
                Intent intent;
                intent = new Intent( (Context) application, LocationService.class);
                intent.setAction( "ACTION_START");
                // Both branches use startService; only the action string tells the service to
                // start or stop tracking.
                application.startService( intent);
            } else {
                Intent intent;
                intent = new Intent( (Context) application, LocationService.class);
                intent.setAction( "ACTION_STOP");
                application.startService( intent);
            }
        } catch (Exception e) {
            // Exceptions such as a failed startService are caught and logged under the
            // repository's simple class name, so applyStatus never throws from this block.
            Object logger;
            logger = LazyKt.lazy( () -> new TaggedLogger( courierStatusRepository.getClass().getSimpleName())).getValue();

            ((TaggedLogger) logger).logException( e);
        }
    }
}
