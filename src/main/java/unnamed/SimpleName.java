/*
 * Wraps a declaration's simple name, and its equality, hash and text all come from the string.
 * identifier() creates a new object on every call, so equal names may be distinct objects and must
 * be compared with equals.
 */
package unnamed;

/**
 * A declaration's simple name; equal names are equal keys.
 */
public final class SimpleName {
    public final String name;

    private SimpleName(String name) {
        this.name = name;
    }

    public static SimpleName identifier(String name) {
        return new SimpleName(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && name.equals(((SimpleName) other).name);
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
