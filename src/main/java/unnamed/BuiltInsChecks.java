/*
 * Compares a slash-separated class id with a dotted name, so kotlin/Int matches kotlin.Int.
 */
package unnamed;

public final class BuiltInsChecks {
    public static boolean classFqNameEquals(ClassDesc classDesc, String fqName) {
        return classDesc.classId.name.replace('/', '.').equals(fqName);
    }
}
