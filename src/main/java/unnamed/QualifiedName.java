package unnamed;

/**
 * A dotted name; the empty name is the root package.
 */
public final class QualifiedName {
    private final String name;

    QualifiedName(String name) {
        this.name = name;
    }

    public QualifiedName parent() {
        // Cuts at the last dot, e.g. "a.b.C" gives "a.b" and "a" gives the root; the root's parent
        // is the root.
        return new QualifiedName(name.substring(0, Math.max(name.lastIndexOf('.'), 0)));
    }

    @Override
    public String toString() {
        return name;
    }
}
