/*
 * An empty interface; CopyBuilder.withFlag takes it as its argument.
 */
package unnamed;

public interface BuilderFlag {
}
