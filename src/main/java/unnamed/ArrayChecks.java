/*
 * failWith always throws IllegalStateException, with prefix followed by value as the message.
 */
package unnamed;

public final class ArrayChecks {
    public static void failWith(String prefix, Object value) {
        throw new IllegalStateException(prefix + value);
    }
}
