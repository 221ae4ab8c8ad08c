/*
 * fail always throws IllegalArgumentException with the given message.
 */
package unnamed;

public final class ArgChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
