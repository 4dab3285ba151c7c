package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * The order of App Quality Sessions files (Crashlytics' session-store comparator): the most
 * recently modified first.
 */
public final class SessionFileOrder implements Comparator<File> {
    public final int kind;

    public SessionFileOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
