/*
 * Describes a class by its id, kind, supertypes and constructors, and serves as its own classifier
 * and type constructor. Its default type is a SimpleTypeRef on this class with no type arguments;
 * it is built once per instance and shared.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ClassDesc implements ClassifierDesc {
    public final ClassIdentifier classId;
    public final DescriptorKind kind;
    public final List<KotlinTypeRef> supertypes;
    /**
     * Set only through the package-private constructor; the public constructor always passes
     * false.
     */
    final boolean isError;
    private final List<ConstructorDesc> constructors;
    private final SimpleTypeRef defaultType = new SimpleTypeRef(this, List.of());

    public ClassDesc(ClassIdentifier classId, DescriptorKind kind, List<KotlinTypeRef> supertypes, List<ConstructorDesc> constructors) {
        this(classId, kind, supertypes, constructors, false);
    }

    ClassDesc(ClassIdentifier classId, DescriptorKind kind, List<KotlinTypeRef> supertypes, List<ConstructorDesc> constructors, boolean isError) {
        this.classId = classId;
        this.kind = kind;
        this.supertypes = supertypes;
        this.constructors = constructors;
        this.isError = isError;
    }

    public Collection<ConstructorDesc> getConstructors() {
        // Returns the list passed to the constructor, not a copy.
        return constructors;
    }

    public SimpleTypeRef getDefaultType() {
        return defaultType;
    }

    @Override
    public ClassifierDesc getDeclaration() {
        // A class is its own declaration.
        return this;
    }

    @Override
    public String toString() {
        return classId.toString();
    }
}
