package app.measurement;

import com.google.android.gms.measurement.internal.zzjw;

/**
 * Consent for the measurement storage types, read from a consent string such as "G101": "G1" and
 * then one character per type in zzjw's order, '0' for denied; a type not listed counts as granted.
 */
public final class ConsentSettings {
    public final int priority;
    private final String settings;

    private ConsentSettings(int priority, String settings) {
        this.priority = priority;
        this.settings = settings == null ? "" : settings;
    }

    public static ConsentSettings create(int priority, String settings) {
        return new ConsentSettings(priority, settings);
    }

    public boolean isGranted(zzjw type) {
        int index = 2 + type.ordinal();
        return !settings.startsWith("G1") || index >= settings.length() || settings.charAt(index) != '0';
    }
}
