package app.compat;

/**
 * The loading state behind EmojiCompat (emoji2's EmojiCompat.CompatInternal19, package-private
 * there): the loaded metadata, the processor made from it, and the EmojiCompat it serves.
 */
public final class FontRequestState {
    public Object result;
    public Object loader;
    public final Object provider;

    public FontRequestState(Object provider) {
        this.provider = provider;
    }
}
