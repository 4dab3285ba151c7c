/*
 * Contract for testing a character range against emoji metadata.
 */
package app.compat;

import androidx.emoji2.text.EmojiMetadata;

public interface GlyphMatcher {
    Object getData();

    boolean matches(CharSequence charSequence, int start, int end, EmojiMetadata matchContext);
}
