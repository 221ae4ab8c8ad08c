/*
 * Creates a child scope node beneath a given chained parent scope.
 */
package unnamed;

public interface ScopeFactory {
    ScopeNode createChild(ChainedScope parent);
}
