/*
 * Supplies the ValueType that a callable returns.
 */
package unnamed;

public interface ReturnTypeProvider {
    ValueType getReturnType();
}
