/*
 * An empty interface; CopyBuilder.build returns it as the built result.
 */
package unnamed;

public interface BuiltFunction {
}
