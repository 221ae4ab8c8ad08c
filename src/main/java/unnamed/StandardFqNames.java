/*
 * Dotted, fully qualified names of Kotlin's Any and KClass classes.
 */
package unnamed;

public final class StandardFqNames {
    public static final String any = "kotlin.Any";
    public static final String kClass = "kotlin.reflect.KClass";
}
