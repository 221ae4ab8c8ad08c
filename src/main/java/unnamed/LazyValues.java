package unnamed;

import kotlin.Lazy;

public final class LazyValues {
    /**
     * Reads a delegated property; the property only names it.
     */
    public static Object getValue(Lazy lazy, Object property) {
        return lazy.getValue();
    }
}
