/*
 * A successful pick's outcome, holding the chosen file-system paths in list order.
 */
package unnamed;

import expo.modules.filesystem.FileSystemPath;

import java.util.List;

public final class PickedPaths implements PickResult {
    public final List<FileSystemPath> paths;

    public PickedPaths(List<FileSystemPath> paths) {
        this.paths = paths;
    }
}
