// Stub for the npm file-system package's FileSystemPath: its AAR needs expo-modules-core, which
// no registry serves as a build.
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemPath {
    public final Uri uri;

    public FileSystemPath(Uri uri) {
        this.uri = uri;
    }
}
