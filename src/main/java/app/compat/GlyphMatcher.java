package app.compat;

public interface GlyphMatcher {
    Object getData();

    /**
     * Tests the characters of charSequence between start and end.
     */
    boolean matches(CharSequence charSequence, int start, int end, MatchContext matchContext);
}
