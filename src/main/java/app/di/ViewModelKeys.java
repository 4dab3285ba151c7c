package app.di;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The set of view-model class names that the Hilt factory may create: the keys whose value is
 * TRUE.
 */
public final class ViewModelKeys extends AbstractSet<String> {
    private final Set<String> keys = new TreeSet<>();

    public ViewModelKeys(Map<String, Boolean> map) {
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                keys.add(entry.getKey());
            }
        }
    }

    @Override
    public Iterator<String> iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }
}
