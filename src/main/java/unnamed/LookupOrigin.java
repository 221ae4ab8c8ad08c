/*
 * A single lookup origin: a lookup made from the Java loader.
 */
package unnamed;

public enum LookupOrigin {
    FROM_JAVA_LOADER
}
