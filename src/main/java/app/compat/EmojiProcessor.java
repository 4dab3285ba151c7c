package app.compat;

import androidx.emoji2.text.MetadataRepo;

import java.util.Set;

/**
 * What replaces emoji in text once the metadata is loaded (emoji2's EmojiProcessor,
 * package-private there): the metadata, the span and glyph settings it was made with, and the
 * code point sequences it leaves alone.
 */
public final class EmojiProcessor {
    public final MetadataRepo metadata;
    public final Object request;
    public final Object options;
    public final Set exclusions;

    public EmojiProcessor(MetadataRepo metadata, Object request, Object options, Set exclusions) {
        this.metadata = metadata;
        this.request = request;
        this.options = options;
        this.exclusions = exclusions;
    }
}
