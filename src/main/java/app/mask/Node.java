package app.mask;

/**
 * A state of the input-mask state machine (input-mask's model.State): it keeps its child and says
 * what a typed character leads to.
 */
public abstract class Node {
    public final Object child;

    public Node(Object child) {
        this.child = child;
    }

    public abstract Step consume(char c);

    /**
     * What the state adds by itself when no character is typed; null when it adds nothing.
     */
    public Step complete() {
        return null;
    }
}
