package app.mask;

/**
 * One step of the input-mask state machine (input-mask's model.Next): the next state, the character
 * put into the text, whether the typed character was used, and the character kept as the value.
 */
public final class Step {
    public final Node node;
    public final Character insert;
    public final boolean pass;
    public final Character value;

    public Step(Node node, Character insert, boolean pass, Character value) {
        this.node = node;
        this.insert = insert;
        this.pass = pass;
        this.value = value;
    }
}
