/*
 * A response body over one InputStream. openStream returns that same stream on every call, so all
 * reads share one position, and close shuts the stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A response body; closing it closes its stream.
 */
public final class ResponsePayload implements Closeable {
    private final InputStream stream;

    public ResponsePayload(InputStream stream) {
        this.stream = stream;
    }

    public InputStream openStream() throws IOException {
        return stream;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
