package app.tasks;

/**
 * The ResultTarget that CallbackHolder(22) wraps.
 */
public class DefaultResultTarget extends ResultTarget {
}
