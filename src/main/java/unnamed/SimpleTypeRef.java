/*
 * A type reference built from a classifier and its type arguments.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeRef extends KotlinTypeRef {
    public SimpleTypeRef(ClassifierDesc declaration, List<KotlinTypeRef> arguments) {
        super(declaration, arguments);
    }
}
