/*
 * Returns a collection's element only when it holds exactly one, and null otherwise.
 */
package unnamed;

import java.util.Collection;

public final class SingleElements {
    public static Object singleOrNull(Collection collection) {
        return collection.size() == 1 ? collection.iterator().next() : null;
    }
}
