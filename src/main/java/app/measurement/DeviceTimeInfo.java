/*
 * Captures the device's current UTC offset in minutes and a lower-case language-country tag once,
 * during onInitialize, then serves both through getters that call checkInitialized before
 * returning the stored value.
 */
package app.measurement;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceTimeInfo extends ComponentBase {
    public String localeTag;
    public long offsetMinutes;

    @Override
    public final boolean onInitialize() {
        // Get time zone offset in minutes
        Calendar calendar = Calendar.getInstance();
        long zoneOffsetMillis = calendar.get(Calendar.ZONE_OFFSET);
        long dstOffsetMillis = calendar.get(Calendar.DST_OFFSET);
        // The offset is the standard zone offset plus any daylight-saving shift in effect when the
        // Calendar was created; for example 3,600,000 + 3,600,000 ms gives 120 minutes. The
        // conversion truncates toward zero.
        this.offsetMinutes = TimeUnit.MINUTES.convert(zoneOffsetMillis + dstOffsetMillis, TimeUnit.MILLISECONDS);

        // Build the lower-case "language-country" tag
        Locale locale = Locale.getDefault();
        // Locale.ENGLISH keeps lower-casing independent of the default locale's own case rules.
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);

        // An empty country code leaves a trailing hyphen, as in "en-".
        this.localeTag = language + "-" + country;

        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    public DeviceTimeInfo(AppContext appContext) {
        super(appContext);
    }
}
