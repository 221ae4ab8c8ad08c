package unnamed;

/**
 * A function standing in for one that failed to resolve; copying it yields itself.
 */
public final class ErrorFunction implements BuiltFunction {
}
