package unnamed;

public final class EmojiGlyph {
    /** Bit 0x4 marks a glyph that is not drawn as an emoji. */
    public int flags;
}
