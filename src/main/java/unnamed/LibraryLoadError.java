/*
 * An unchecked exception that carries a message and its underlying cause.
 */
package unnamed;

public class LibraryLoadError extends RuntimeException {
    public LibraryLoadError(String message, Throwable cause) {
        super(message, cause);
    }
}
