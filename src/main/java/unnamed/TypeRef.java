/*
 * A type reference to a classifier. Each constructor() call makes a new inner Constructor that
 * reads the enclosing reference's declaration.
 */
package unnamed;

public final class TypeRef {
    private final Classifier declaration;

    public TypeRef(Classifier declaration) {
        this.declaration = declaration;
    }

    public Constructor constructor() {
        return new Constructor();
    }

    public final class Constructor {
        public Classifier declaration() {
            return declaration;
        }
    }
}
