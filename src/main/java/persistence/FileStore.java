package persistence;

import java.io.File;

/**
 * Crashlytics' file store: one directory per session under a root.
 */
public final class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    /**
     * The named file in the session's directory, which is made if missing.
     */
    public File getSessionFile(String sessionId, String filename) {
        File sessionDir = new File(root, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, filename);
    }
}
