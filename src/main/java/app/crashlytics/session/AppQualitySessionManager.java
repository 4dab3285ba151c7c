/*
 * Session id updates lock the shared AppQualitySessionFiles, the same object that holds both ids,
 * so the comparison, the file write and the field update happen as one step.
 */
package app.crashlytics.session;

import persistence.FileStore;

import tasks.TaskExecutor;

import java.util.Objects;

/** Keeps the current session id and writes its App Quality Sessions file when it changes. */
public final class AppQualitySessionManager {

  public final AppQualitySessionFiles sessionStore;
  public final TaskExecutor executor;

  public AppQualitySessionManager(TaskExecutor executor, FileStore fileStore) {
    this.executor = executor;
    this.sessionStore = new AppQualitySessionFiles(fileStore);
  }

  public final void updateSessionId(String sessionId) {
    AppQualitySessionFiles store = this.sessionStore;
    synchronized (store) {
      // Repeating the current id, including null after null, writes nothing. The write uses the
      // stored App Quality id, so while that id is null no file is created, yet the new session id
      // is still stored.
      if (!Objects.equals(store.sessionId, sessionId)) {
        AppQualitySessionFiles.writeSessionFile(store.fileStore, sessionId, store.appQualitySessionId);
        store.sessionId = sessionId;
      }
    }
  }
}
