package app.tasks;

/**
 * A result callback CallbackHolder implements: m takes the result.
 */
public interface ResultListener {
    void m(Object result);
}
