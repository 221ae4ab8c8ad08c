/*
 * Three callbacks for a file walk: before a directory, for each file, and after a directory.
 */
package unnamed;

import java.io.File;

public interface FileVisitor {
    void preVisitDirectory(File file);

    void visitFile(File file);

    void postVisitDirectory(File file);
}
