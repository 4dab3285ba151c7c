package app.compat;

import Q6.Sets;

import java.util.Set;

public abstract class EmojiCharsets {
    /**
     * Always returns an empty set, whatever the platform version.
     */
    public static Set<int[]> emojiSets() {
        return Sets.emptySet();
    }
}
