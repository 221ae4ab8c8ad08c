/*
 * Identifies a class by name alone: equals and hashCode use only the name string, so equal names
 * act as one key in hash maps.
 */
package unnamed;

/** A class by its qualified name, "package/path/Outer.Inner". */
public final class ClassIdentifier {
    public final String name;

    public ClassIdentifier(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdentifier && name.equals(((ClassIdentifier) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
