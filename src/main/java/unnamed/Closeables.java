package unnamed;

import java.io.Closeable;

public final class Closeables {
    /**
     * Closes closeable, if any. A failure to close is added to cause as suppressed, or thrown as
     * it is when there is no cause.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable failure) {
            if (cause == null) {
                // Rethrows a checked failure unchanged. The cast is erased, so nothing wraps it.
                throw Closeables.<RuntimeException>sneakyThrow(failure);
            }
            cause.addSuppressed(failure);
        }
    }

    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
