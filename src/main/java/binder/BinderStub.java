package binder;

import android.os.Parcel;

/**
 * The receiving side of a Play services binder interface (play-services-basement's Binder base,
 * com.google.android.gms.internal.common.zzb, which checks the interface token): a transaction
 * goes to handleTransaction, which by default hands the data to dispatchCall.
 */
public abstract class BinderStub extends com.google.android.gms.internal.common.zzb {
    public final int kind;

    public BinderStub(String descriptor, int kind) {
        super(descriptor);
        this.kind = kind;
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        return handleTransaction(code, data, reply);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return dispatchCall(data, code);
    }

    public boolean dispatchCall(Parcel data, int code) {
        return false;
    }
}
