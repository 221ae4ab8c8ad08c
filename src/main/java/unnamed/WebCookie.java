package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class WebCookie {
    /**
     * Uses English day and month names whatever the default locale, and is always in UTC, written
     * as GMT.
     */
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter
            .ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC);

    private final String name;
    private final String value;
    private final long expiresAt;
    private final String domain;
    private final String path;
    private final boolean secure;
    private final boolean httpOnly;
    private final boolean persistent;
    private final boolean hostOnly;

    /**
     * expiresAt is in epoch milliseconds and only written for a persistent cookie; a hostOnly
     * cookie gets no domain attribute.
     */
    public WebCookie(String name, String value, long expiresAt, String domain, String path,
            boolean secure, boolean httpOnly, boolean persistent, boolean hostOnly) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
        this.hostOnly = hostOnly;
    }

    /**
     * The Set-Cookie header value. With dotDomain the domain gets a leading '.', the form
     * java.net's cookie handling reads as the domain and its subdomains.
     */
    public String format(boolean dotDomain) {
        // Name and value are written as given, with no quoting or escaping.
        StringBuilder out = new StringBuilder(name).append('=').append(value);
        if (persistent) {
            // e.g. expiresAt 0 is written "Thu, 01 Jan 1970 00:00:00 GMT".
            out.append("; expires=").append(HTTP_DATE.format(Instant.ofEpochMilli(expiresAt)));
        }
        // Without a domain attribute the cookie stays with the exact host that set it.
        if (!hostOnly) {
            out.append(dotDomain ? "; domain=." : "; domain=").append(domain);
        }
        // The path attribute is always written.
        out.append("; path=").append(path);
        if (secure) {
            out.append("; secure");
        }
        if (httpOnly) {
            out.append("; httponly");
        }
        return out.toString();
    }
}
