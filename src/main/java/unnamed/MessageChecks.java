/*
 * Throws IllegalStateException whose message is the prefix followed by the message's string form.
 */
package unnamed;

public final class MessageChecks {
    public static void failUnknown(String prefix, Object message) {
        throw new IllegalStateException(prefix + message);
    }
}
