package gmslocation;

import com.google.android.gms.common.Feature;

/**
 * The features the location client asks of the location service; this copy asks for none.
 */
public final class LocationFeatures {
    public static final Feature[] ALL = new Feature[0];
}
