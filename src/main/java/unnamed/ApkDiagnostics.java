/*
 * Builds diagnostic text about the installed app's files. For the native library directory and for
 * each split APK path, it appends a label, the path, and whether that path exists on disk.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

public final class ApkDiagnostics {
    private final Context context;

    public ApkDiagnostics(Context context) {
        this.context = context;
    }

    /** Appends the app's native library and split APK paths, each with whether it exists. */
    public void appendInfo(StringBuilder sb) {
        ApplicationInfo info = context.getApplicationInfo();
        append(sb, "nativeLibraryDir", info.nativeLibraryDir);
        // splitSourceDirs is null when the app has no split APKs.
        if (info.splitSourceDirs != null) {
            for (String dir : info.splitSourceDirs) {
                append(sb, "split", dir);
            }
        }
    }

    private static void append(StringBuilder sb, String label, String path) {
        // A null path is reported as missing without touching the file system, e.g. "split /a.apk
        // exists. ".
        sb.append(label).append(' ').append(path).append(path != null && new File(path).exists() ? " exists. " : " missing. ");
    }
}
