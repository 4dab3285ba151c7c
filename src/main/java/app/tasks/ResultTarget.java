package app.tasks;

/**
 * What CallbackHolder.m reaches through its nested CallbackHolder: a.m() is called on a result.
 */
public class ResultTarget {
    public Listener a;

    public interface Listener {
        void m();
    }
}
