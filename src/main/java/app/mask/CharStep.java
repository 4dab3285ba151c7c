/*
 * A mask node that expects one fixed character and always moves on to its child. consume builds a
 * Step to the child: on a match it carries the input char and true, otherwise the expected char
 * and false. complete returns the false form. The last Step slot is always null here, and the
 * child is checked non-null at construction.
 */
package app.mask;

import kotlin.jvm.internal.Intrinsics;

public final class CharStep extends Node {
    public final char expected;

    public CharStep(Node child, char expected) {
        super(child);
        Intrinsics.checkNotNullParameter(child, "child");
        this.expected = expected;
    }

    @Override
    public final Step consume(char c) {
        Node next = (Node) this.child;
        char own = this.expected;
        if (own == c) {
            Intrinsics.checkNotNull(next);
            return new Step(next, Character.valueOf(c), true, null);
        }
        Intrinsics.checkNotNull(next);
        return new Step(next, Character.valueOf(own), false, null);
    }

    @Override
    public final Step complete() {
        Node next = (Node) this.child;
        Intrinsics.checkNotNull(next);
        return new Step(next, Character.valueOf(this.expected), false, null);
    }

    @Override
    public final String toString() {
        // Unlike CharChoice, the char is printed bare, e.g. "x -> " followed by the child's text.
        StringBuilder sb = new StringBuilder("");
        sb.append(this.expected);
        sb.append(" -> ");
        Node next = (Node) this.child;
        sb.append(next == null ? "null" : next.toString());
        return sb.toString();
    }
}
