/*
 * A type made of a classifier and type arguments; the classifier itself serves as the type
 * constructor.
 */
package unnamed;

import java.util.List;

/** A type: its classifier applied to type arguments (nullability is not modelled). */
public abstract class KotlinTypeRef {
    public final List<KotlinTypeRef> arguments;
    private final ClassifierDesc declaration;

    protected KotlinTypeRef(ClassifierDesc declaration, List<KotlinTypeRef> arguments) {
        this.declaration = declaration;
        this.arguments = arguments;
    }

    public TypeConstructor getTypeConstructor() {
        // Returns the declaration itself, which compiles only because ClassifierDesc is a
        // TypeConstructor.
        return declaration;
    }

    @Override
    public String toString() {
        // With no arguments, only the classifier prints. Otherwise the list form of the arguments,
        // such as [A, B], is appended.
        return arguments.isEmpty() ? declaration.toString() : declaration + "" + arguments;
    }

    public interface TypeConstructor {
        ClassifierDesc getDeclaration();
    }
}
