/*
 * A callback with one notification that takes no arguments and returns nothing.
 */
package unnamed;

public interface DiagnosticsListener {
    void onProfileCompressed();
}
