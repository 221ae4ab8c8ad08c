/*
 * Pairs a file with a resource id string; both are public final fields.
 */
package unnamed;

import java.io.File;

public final class StorageEntry {
    public final File file;
    public final String resourceId;

    public StorageEntry(File file, String resourceId) {
        this.file = file;
        this.resourceId = resourceId;
    }
}
