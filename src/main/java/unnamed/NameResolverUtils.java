/*
 * Reads the string at a name-table id and wraps it as a class identifier.
 */
package unnamed;

public final class NameResolverUtils {
    public static ClassIdentifier getClassId(NameTable nameTable, int id) {
        return new ClassIdentifier(nameTable.getString(id));
    }
}
