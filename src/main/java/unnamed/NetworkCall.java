/*
 * A network call that carries only a public, mutable canceled flag.
 */
package unnamed;

public final class NetworkCall {
    public boolean canceled;
}
