/*
 * Mutable configuration with one public capacity field and no range checks.
 */
package unnamed;

public class LoaderConfig {
    public int capacity;
}
