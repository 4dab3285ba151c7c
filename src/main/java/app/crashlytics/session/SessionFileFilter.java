package app.crashlytics.session;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the App Quality Sessions marker files ("aqs." plus the id) of a session directory.
 */
public final class SessionFileFilter implements FilenameFilter {
    public final int kind;

    public SessionFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("aqs.");
    }
}
