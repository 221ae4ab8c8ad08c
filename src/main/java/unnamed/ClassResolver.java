package unnamed;

import java.util.Map;

import kotlin.Lazy;

/**
 * Resolves each name once, recording it in its fragment's class cache.
 */
public final class ClassResolver {
    private final Lazy cache;

    ClassResolver(Lazy cache) {
        this.cache = cache;
    }

    public ClassEntry resolveClass(SimpleName name, JavaClassRef ref) {
        // A name seen before returns its first entry, even if ref now differs.
        return ((Map<SimpleName, ClassEntry>) cache.getValue()).computeIfAbsent(name, key -> new ClassEntry(ref.javaClass));
    }
}
