/*
 * Keeps the current session id and App Quality Sessions id for one FileStore. It records a pairing
 * of the two by creating an empty file, named from the App Quality id, that the store resolves for
 * the session.
 */
package app.crashlytics.session;

import android.util.Log;

import sorting.SessionFileOrder;

import persistence.FileStore;

import java.io.IOException;

public final class AppQualitySessionFiles {

  public final FileStore fileStore;

  public static final SessionFileFilter SESSION_FILE_FILTER = new SessionFileFilter(0);
  public static final SessionFileOrder SESSION_FILE_ORDER = new SessionFileOrder(1);

  /**
   * Both ids start null, and AppQualitySessionManager reads and writes them while holding this
   * object's lock.
   */
  public String sessionId;
  public String appQualitySessionId;

  public AppQualitySessionFiles(FileStore fileStore) {
    this.sessionId = null;
    this.appQualitySessionId = null;
    this.fileStore = fileStore;
  }

  public static void writeSessionFile(
      FileStore fileStore, String sessionId, String appQualitySessionId) {
    // If either id is missing, nothing is written, so a pair is only recorded once both ids are
    // known.
    if (sessionId == null || appQualitySessionId == null) {
      return;
    }
    try {
      // The file stays empty because its name carries the id: an App Quality id "abc" gives
      // "aqs.abc". createNewFile leaves an existing file in place and does not throw for it.
      fileStore.getSessionFile(sessionId, "aqs." + appQualitySessionId).createNewFile();
    } catch (IOException e) {
      // A failed write is logged and then dropped, so the caller never sees the IOException.
      Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
    }
  }
}
