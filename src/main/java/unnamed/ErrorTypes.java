package unnamed;

import java.util.List;

public final class ErrorTypes {
    public static boolean isError(ClassDesc classDesc) {
        return classDesc.isError;
    }

    /** A stand-in for a class that could not be found: no supertypes, no constructors. */
    static ClassDesc errorClass(ClassIdentifier classId) {
        // The last argument sets isError, which isError reads back.
        return new ClassDesc(classId, DescriptorKind.CLASS, List.of(), List.of(), true);
    }
}
