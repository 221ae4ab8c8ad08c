/*
 * Variance of a projected type argument: invariant, in or out, as in Kotlin.
 */
package unnamed;

public enum ProjectionVariance {
    INVARIANT, IN, OUT
}
