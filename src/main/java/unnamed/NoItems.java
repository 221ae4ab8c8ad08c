/*
 * The shared empty list, reachable as the single INSTANCE.
 */
package unnamed;

public final class NoItems extends EmptyListImpl {
    public static final NoItems INSTANCE = new NoItems();
}
