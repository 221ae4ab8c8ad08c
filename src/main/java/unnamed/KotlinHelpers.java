package unnamed;

public final class KotlinHelpers {
    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
