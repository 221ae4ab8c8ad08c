package unnamed;

public final class KotlinHelpers {
    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The 0-based ordinal of a callable kind code: 1 FUNCTION, 2 PROPERTY, 3 PROPERTY_GETTER, 4 PROPERTY_SETTER. */
    public static int ordinal(int callableKind) {
        // Example: PROPERTY, code 2, has ordinal 1.
        return callableKind - 1;
    }
}
