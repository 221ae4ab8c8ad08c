package unnamed;

public final class BuiltInsChecks {
    /** The package of the built-in classes. */
    public static final SimpleName builtInsName = SimpleName.identifier("kotlin");

    public static boolean classFqNameEquals(ClassDesc classDesc, String fqName) {
        return classDesc.classId.name.replace('/', '.').equals(fqName);
    }
}
