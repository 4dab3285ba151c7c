package app.measurement;

import com.google.android.gms.measurement.internal.zzju;

/**
 * Consent characters: '+' policy, '0' denied, '1' granted; any other is uninitialized.
 */
public final class ConsentCodes {
    private ConsentCodes() {
    }

    public static zzju c(char c) {
        if (c == '+') {
            return zzju.POLICY;
        }
        if (c == '0') {
            return zzju.DENIED;
        }
        return c == '1' ? zzju.GRANTED : zzju.UNINITIALIZED;
    }
}
