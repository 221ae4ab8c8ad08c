/*
 * Marker type for a substitution; it declares no methods.
 */
package unnamed;

public interface SubstitutionSpec {
}
