// Stub for the npm file-system package's FileSystemFile: its AAR needs expo-modules-core, which
// no registry serves as a build, and it has no (Uri, int) constructor.
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemFile extends FileSystemPath {
    /** flags is unused; callers pass 0. */
    public FileSystemFile(Uri uri, int flags) {
        super(uri);
    }
}
