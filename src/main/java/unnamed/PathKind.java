/*
 * Tells file paths from directory paths, as PickerOptions selects.
 */
package unnamed;

public enum PathKind {
    FILE, DIRECTORY
}
