package tasks;

import java.util.concurrent.Executor;

/**
 * The worker that runs Crashlytics' background tasks.
 */
public interface TaskExecutor extends Executor {
}
