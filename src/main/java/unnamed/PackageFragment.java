/*
 * Names a package and keeps a lazily built, insertion-ordered cache of its resolved classes, which
 * the ClassResolver inside components shares. toString renders the package as "package <name>".
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PackageFragment {
    public static final String[] DELEGATED_PROPERTIES = {"classCache"};

    /**
     * Classes resolved so far, by simple name, in resolution order.
     */
    public final Lazy classCache = LazyKt.lazy(LinkedHashMap::new);
    /**
     * Placed after classCache because field initialisers run in order, so the resolver receives
     * the Lazy already set.
     */
    public final Components components = new Components(new ClassResolver(classCache));
    private final String name;

    public PackageFragment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "package " + name;
    }

    public static final class Components {
        public final ClassResolver classResolver;

        Components(ClassResolver classResolver) {
            this.classResolver = classResolver;
        }
    }
}
