/*
 * The shared empty map, reachable as the single INSTANCE.
 */
package unnamed;

public final class NoEntries extends EmptyMapImpl {
    public static final NoEntries INSTANCE = new NoEntries();
}
