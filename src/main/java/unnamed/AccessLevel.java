/*
 * An empty interface; CopyBuilder.setAccessLevel takes it as its argument type.
 */
package unnamed;

public interface AccessLevel {
}
