/*
 * The shared NullMarker to store wherever a value would be null.
 */
package unnamed;

public final class Sentinels {
    public static final NullMarker NULL = new NullMarker();
}
