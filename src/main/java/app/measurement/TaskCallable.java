/*
 * Wraps one of three measurement lookups as a Callable: loading stored data for an app id,
 * building a zzap from the Bundle that b0 returns for the app's p value, or returning the app
 * instance id when analytics storage consent allows it. call dispatches on kind and casts owner
 * and argument to the types its branch expects, so a mismatched argument type throws
 * ClassCastException.
 */
package app.measurement;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.MeasurementTaskService;

import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzjw;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

import com.google.android.gms.common.internal.Preconditions;

/**
 * kind picks the task, and owner must match it: ServiceTask for 0 and 1, MeasurementTaskService
 * for any other value, or the cast fails.
 */
public final class TaskCallable implements Callable {
    public final int kind;
    /**
     * For kind 0 this is the String app id; for every other kind it is a zzr.
     */
    public final Object argument;
    public final Object owner;

    public TaskCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        MeasurementTaskService service;
        switch (this.kind) {
            case 0:
                ServiceTask serviceTask = (ServiceTask) this.owner;
                // Both ServiceTask branches call e() on the service before reading any of its
                // data.
                serviceTask.service.e();
                service = serviceTask.service;
                AppDatabase appDatabase = service.r;
                MeasurementTaskService.G(appDatabase);
                return appDatabase.loadForAppId((String) this.argument);
            case 1:
                ServiceTask serviceTask2 = (ServiceTask) this.owner;
                serviceTask2.service.e();
                zzr appInfo = (zzr) this.argument;
                Bundle bundle = serviceTask2.service.b0(appInfo.p);
                return new zzap(bundle);
            default:
                // A null or empty app id makes checkNotEmpty throw before any consent is read.
                String appId = ((zzr) this.argument).p;
                Preconditions.checkNotEmpty(appId);
                service = (MeasurementTaskService) this.owner;
                ConsentSettings storedConsent = service.l0(appId);
                zzjw analyticsStorage = zzjw.ANALYTICS_STORAGE;
                // Both the stored consent and the consent built from the request's J value must
                // grant ANALYTICS_STORAGE; if either denies it, control falls through to the log
                // line.
                if (storedConsent.isGranted(analyticsStorage)) {
                    zzr appInfo2 = (zzr) this.argument;
                    ConsentSettings requestConsent = ConsentSettings.create(100, appInfo2.J);
                    if (requestConsent.isGranted(analyticsStorage)) {
                        return service.d0(appInfo2).d();
                    }
                }
                // Reached whenever either consent check fails, so callers must handle a null
                // result.
                service.J0().C.b("Analytics storage consent denied. Returning null app instance id");
                return null;
        }
    }
}
