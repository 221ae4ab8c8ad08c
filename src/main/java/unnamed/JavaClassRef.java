package unnamed;

public final class JavaClassRef {
    public final Class javaClass;

    public JavaClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }

    /**
     * Null for local and anonymous classes, which have no canonical name.
     */
    public QualifiedName qualifiedName() {
        String name = javaClass.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }

    public SimpleName simpleName() {
        // An array class gives a name ending in [], such as int[].
        return SimpleName.identifier(javaClass.getSimpleName());
    }
}
