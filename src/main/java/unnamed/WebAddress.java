package unnamed;

import java.net.URI;

/**
 * An absolute URL with a host; made by WebAddressBuilder.
 */
public final class WebAddress {
    public final String host;
    private final URI uri;

    /**
     * Package-private; get instances from WebAddressBuilder, whose parse refuses a result without
     * a host.
     */
    WebAddress(URI uri) {
        this.uri = uri;
        this.host = uri.getHost();
    }

    public URI toUri() {
        return uri;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
