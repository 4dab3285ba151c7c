package app.tasks;

/**
 * What CallbackHolder.onResult reaches through its nested CallbackHolder: a.onResult() is called
 * on a result.
 */
public class ResultTarget {
    public Listener a;

    public interface Listener {
        void onResult();
    }
}
