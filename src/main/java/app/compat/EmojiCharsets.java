/*
 * Supplies emoji code-point sets; emojiSets always returns an empty set.
 */
package app.compat;

import java.util.Collections;

import java.util.Set;

public abstract class EmojiCharsets {
    public static Set<int[]> emojiSets() {
        return Collections.emptySet();
    }
}
