/*
 * assertFullyConsumed throws BadParcelableException when unread bytes remain, and each stub calls
 * it after decoding a transaction's arguments.
 */
package location.gms;

import android.os.BadParcelableException;
import android.os.Parcel;

public abstract class ParcelValidator {
    public static final int DEFAULT_FLAGS = 0;

    static {
        ParcelValidator.class.getClassLoader();
    }

    public static void assertFullyConsumed(Parcel parcel) {
        int avail = parcel.dataAvail();
        if (avail > 0) {
            // Capacity is the digit count of avail plus 45, the length of the fixed prefix; for 12
            // unread bytes it is 47.
            StringBuilder sb = new StringBuilder(String.valueOf(avail).length() + 45);
            sb.append("Parcel data not fully consumed, unread size: ");
            sb.append(avail);
            throw new BadParcelableException(sb.toString());
        }
    }

}
