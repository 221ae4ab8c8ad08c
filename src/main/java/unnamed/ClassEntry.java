/*
 * Wraps a Java Class so declarations can be looked up by reflection. memberScope returns a lookup
 * function that matches declared nested classes by simple name. The inner TypeConstructor lists
 * supertypes, each wrapped in a new ClassEntry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A class declaration read from a Java class by reflection.
 */
public final class ClassEntry implements Classifier {
    public final Class javaClass;

    public ClassEntry(Class javaClass) {
        this.javaClass = javaClass;
    }

    /**
     * Finds nested classes by simple name.
     */
    public DeclarationScope memberScope() {
        // The origin argument is ignored, and each lookup scans getDeclaredClasses again.
        return (name, origin) -> {
            for (Class nested : javaClass.getDeclaredClasses()) {
                if (nested.getSimpleName().equals(name.name)) {
                    // A new entry is made on each match, so two lookups of the same name return
                    // distinct objects.
                    return new ClassEntry(nested);
                }
            }
            return null;
        };
    }

    public TypeConstructor typeConstructor() {
        // Each call creates a new inner constructor bound to this entry.
        return new TypeConstructor();
    }

    @Override
    public Classifier original() {
        // An entry is its own original.
        return this;
    }

    public final class TypeConstructor {
        /**
         * The superclass, if any, then the interfaces, in declaration order.
         */
        public List<TypeRef> supertypes() {
            List<TypeRef> result = new ArrayList<>();
            // getSuperclass is null for Object, interfaces, primitives and void, so these get no
            // superclass entry.
            Class superclass = javaClass.getSuperclass();
            if (superclass != null) {
                result.add(new TypeRef(new ClassEntry(superclass)));
            }
            for (Class type : javaClass.getInterfaces()) {
                result.add(new TypeRef(new ClassEntry(type)));
            }
            return result;
        }
    }
}
