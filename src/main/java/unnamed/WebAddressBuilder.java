package unnamed;

import java.net.URI;

public final class WebAddressBuilder {
    private URI uri;

    /**
     * The argument selects no option; callers pass 0.
     */
    public WebAddressBuilder(int unused) {
    }

    /**
     * Resolves input against base, or takes it as absolute when base is null.
     *
     * @throws IllegalArgumentException when input is malformed or the result has no host
     */
    public WebAddressBuilder parse(WebAddress base, String input) {
        // URI.create throws IllegalArgumentException on bad syntax; resolve also takes relative
        // input such as "../x".
        URI parsed = base == null ? URI.create(input) : base.toUri().resolve(input);
        // Relative results and schemes without an authority, such as mailto, have no host.
        if (parsed.getHost() == null) {
            throw new IllegalArgumentException("No host in " + input);
        }
        uri = parsed;
        return this;
    }

    public WebAddress build() {
        // Call only after a successful parse; while uri is null the WebAddress constructor throws.
        return new WebAddress(uri);
    }
}
