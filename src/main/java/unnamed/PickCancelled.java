/*
 * Singleton result for a cancelled pick; INSTANCE is the only one.
 */
package unnamed;

public final class PickCancelled implements PickResult {
    public static final PickCancelled INSTANCE = new PickCancelled();

    private PickCancelled() {
    }
}
