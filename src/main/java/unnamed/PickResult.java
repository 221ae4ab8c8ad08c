/*
 * A pick's outcome, sealed to PickedPaths or PickCancelled only.
 */
package unnamed;

public sealed interface PickResult permits PickedPaths, PickCancelled {
}
