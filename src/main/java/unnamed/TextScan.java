package unnamed;

/**
 * Scans over text from pos up to limit; whitespace is what Character.isWhitespace says.
 */
public final class TextScan {
    /**
     * The first index holding one of delimiters, or limit.
     */
    public static int delimiterOffset(int pos, int limit, String text, String delimiters) {
        // Range rule for every scan here: limit must not exceed text.length(), or charAt throws;
        // when pos >= limit nothing is read and limit is returned.
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(text.charAt(i)) >= 0) {
                return i;
            }
        }
        return limit;
    }

    /**
     * The first index holding ch, or limit.
     */
    public static int charOffset(String text, char ch, int pos, int limit) {
        for (int i = pos; i < limit; i++) {
            if (text.charAt(i) == ch) {
                return i;
            }
        }
        return limit;
    }

    /**
     * The first index not holding whitespace, or limit.
     */
    public static int firstNonSpace(int pos, int limit, String text) {
        for (int i = pos; i < limit; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return limit;
    }

    /**
     * One past the last index not holding whitespace, or pos.
     */
    public static int lastNonSpace(int pos, int limit, String text) {
        // Scans backward, e.g. text "ab  " with pos 0 and limit 4 gives 2.
        for (int i = limit - 1; i >= pos; i--) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return i + 1;
            }
        }
        // pos, not limit, when every index in the range holds whitespace.
        return pos;
    }
}
