package unnamed;

import java.io.File;

public final class DiskStorage {
    /**
     * A kind 23 holder of the file's type, the constant ".cnt" or ".tmp", and its resource id,
     * the name before the extension; null for any other name.
     */
    public static ObjectHolder shardFileInfo(DiskStorage storage, File file) {
        String name = file.getName();
        // The last dot counts, so "a.b.cnt" gives type ".cnt" and resource id "a.b".
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String extension = name.substring(dot);
        // Returns the literals rather than extension, so the result can be compared with ==.
        String type = extension.equals(".cnt") ? ".cnt" : extension.equals(".tmp") ? ".tmp" : null;
        return type == null ? null : new ObjectHolder(type, 23, name.substring(0, dot));
    }
}
