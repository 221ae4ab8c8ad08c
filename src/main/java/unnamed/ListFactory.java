/*
 * Wraps one element in an immutable single-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }
}
