package app.compat;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import t3.SignatureHelperBase;

public final class SignatureHelper extends SignatureHelperBase {
    public SignatureHelper(int type) {
        super(type);
    }

    /**
     * Throws NameNotFoundException when no package has that name; otherwise returns that package's
     * signatures.
     */
    @Override // t3.SignatureHelperBase
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
