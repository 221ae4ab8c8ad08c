/*
 * Opens SQL connections by file name and reports whether it pools them.
 */
package unnamed;

public interface SqlDriver {
    SqlConnection open(String fileName);

    boolean hasConnectionPool();
}
