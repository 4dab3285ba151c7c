/*
 * Tracks a walk through emoji metadata nodes. reset goes back to root in state 1 with zero
 * matches, and hasEmojiStyle checks a byte in the current node's table before falling back to the
 * last code point.
 */
package app.compat;


import java.nio.ByteBuffer;

public final class EmojiSequenceReader {
    public int state;
    public int lastCodePoint;
    public int matchCount;
    public Object root;
    public Object currentNode;
    public Object matchedNode;

    public void reset() {
        this.state = 1;
        this.currentNode = (EmojiMetadata) this.root;
        this.matchCount = 0;
    }

    public boolean hasEmojiStyle() {
        FlatTable table = ((EmojiMetadata) this.currentNode).metadata.table();
        int offset = table.offset(6);
        // A zero offset means the table lacks that field, so only the code point decides.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector
        return this.lastCodePoint == 65039;
    }
}
