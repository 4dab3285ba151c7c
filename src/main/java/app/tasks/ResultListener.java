package app.tasks;

/**
 * A result callback CallbackHolder implements: onResult takes the result.
 */
public interface ResultListener {
    void onResult(Object result);
}
