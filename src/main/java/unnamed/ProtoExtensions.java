/*
 * Reads a message's extension by key, giving null when the key is absent.
 */
package unnamed;

public final class ProtoExtensions {
    public static Object getExtensionOrNull(ProtoMessage proto, Object key) {
        return proto.getExtension(key);
    }
}
