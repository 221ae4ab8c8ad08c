/*
 * Prefix test with optional case folding; a prefix longer than the text gives false.
 */
package unnamed;

public final class StringChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
