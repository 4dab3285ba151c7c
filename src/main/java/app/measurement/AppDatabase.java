package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The measurement service's store: the records kept for each app id.
 */
public final class AppDatabase {
    public final HashMap<String, List> records = new HashMap<>();

    public List loadForAppId(String appId) {
        List list = records.get(appId);
        return list == null ? new ArrayList() : list;
    }
}
