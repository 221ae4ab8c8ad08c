/*
 * Ties one emoji glyph to a span; the reference is fixed at construction.
 */
package unnamed;

public final class GlyphSpan {
    public final EmojiGlyph glyph;

    public GlyphSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
