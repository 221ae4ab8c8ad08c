package unnamed;

import java.util.Collection;

public final class IterableSizes {
    /**
     * The size of a collection; any other iterable counts as 10, a guess for a list's capacity.
     */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
