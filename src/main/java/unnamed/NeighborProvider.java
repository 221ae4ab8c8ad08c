/*
 * Supplies the nodes reachable in one step from a given node.
 */
package unnamed;

public interface NeighborProvider {
    Iterable neighbors(Object node);
}
