package unnamed;

public interface EmojiCallback {
    /** Called for each glyph found in text[start, end); returns whether the scan goes on. */
    boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getResult();
}
