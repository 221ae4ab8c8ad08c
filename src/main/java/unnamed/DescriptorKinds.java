package unnamed;

public final class DescriptorKinds {
    /** Callers read it only to load this class; it carries no meaning. */
    public static int marker;

    public static boolean isKind(ClassDesc classDesc, DescriptorKind kind) {
        return classDesc.kind == kind;
    }
}
