/*
 * Converts one value into another object.
 */
package unnamed;

public interface ValueConverter {
    Object convert(Object value);
}
