package app.mask;

/**
 * Terminal node of a chain; toString prints EOL in chain dumps.
 */
public final class EndOfLine extends Node {
    // The end of the mask accepts no further characters.
    @Override
    public final Step consume(char input) {
        return null;
    }

    @Override
    public final String toString() {
        return "EOL";
    }

    public EndOfLine(Object obj) {
        super(obj);
    }
}
