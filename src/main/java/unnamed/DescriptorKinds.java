/*
 * Compares a descriptor's kind by identity, which is exact for enum constants.
 */
package unnamed;

public final class DescriptorKinds {
    public static boolean isKind(ClassDesc classDesc, DescriptorKind kind) {
        return classDesc.kind == kind;
    }
}
