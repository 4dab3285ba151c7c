/*
 * A mask node that expects one fixed character and always moves on to its child. consume builds a
 * Step to the child: on a match it carries the input char and true, otherwise the expected char
 * and false. complete returns the false form. Unlike CharStep, the last Step slot repeats the char
 * instead of holding null.
 */
package app.mask;

import kotlin.jvm.internal.Intrinsics;

public final class CharChoice extends Node {
    public final char expected;

    public CharChoice(Node child, char expected) {
        super(child);
        this.expected = expected;
    }

    @Override
    public final Step consume(char c) {
        // child is not checked in the constructor, so a null child only fails here, through
        // checkNotNull, when the node is used.
        Node next = (Node) this.child;
        char own = this.expected;
        if (own == c) {
            Intrinsics.checkNotNull(next);
            return new Step(next, Character.valueOf(c), true, Character.valueOf(c));
        }
        Intrinsics.checkNotNull(next);
        return new Step(next, Character.valueOf(own), false, Character.valueOf(own));
    }

    @Override
    public final Step complete() {
        Node next = (Node) this.child;
        Intrinsics.checkNotNull(next);
        char c = this.expected;
        return new Step(next, Character.valueOf(c), false, Character.valueOf(c));
    }

    @Override
    public final String toString() {
        // Renders the expected char in braces, e.g. "{x} -> " followed by the child's text.
        StringBuilder sb = new StringBuilder("{");
        sb.append(this.expected);
        sb.append("} -> ");
        Node next = (Node) this.child;
        sb.append(next == null ? "null" : next.toString());
        return sb.toString();
    }
}
