/*
 * A scope that answers lookups for declarations by simple name.
 */
package unnamed;

public interface ScopeNode {
    Object lookup(SimpleName name);
}
