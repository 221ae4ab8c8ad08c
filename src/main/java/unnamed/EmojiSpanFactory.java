package unnamed;

/** Marks a holder that puts glyph spans on text; it has no members of its own. */
public final class EmojiSpanFactory {
}
