/*
 * Serializable picker options that say whether files or directories are wanted.
 */
package unnamed;

import java.io.Serializable;

public final class PickerOptions implements Serializable {
    public final PathKind pathKind;

    public PickerOptions(PathKind pathKind) {
        this.pathKind = pathKind;
    }
}
