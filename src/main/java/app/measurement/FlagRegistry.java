package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list of the measurement flags (play-services-measurement keeps every flag it defines here).
 */
public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());
}
