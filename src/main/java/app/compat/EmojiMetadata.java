package app.compat;


/**
 * A node of the emoji metadata trie (emoji2's MetadataRepo.Node, package-private there), with the
 * metadata of the emoji that ends at it.
 */
public final class EmojiMetadata {
    public final Entry metadata;

    public EmojiMetadata(Entry metadata) {
        this.metadata = metadata;
    }

    /**
     * One emoji's metadata (emoji2's TypefaceEmojiRasterizer), a flatbuffer table.
     */
    public interface Entry {
        FlatTable table();
    }
}
