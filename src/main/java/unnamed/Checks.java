/*
 * Small precondition helpers plus host canonicalisation. canonicalHost branches on whether the
 * host contains a colon. Names go through IDN to lower-case ASCII and are rejected if any
 * character is a control, space, non-ASCII or URL delimiter. IPv6 literals lose their brackets,
 * are syntax-checked and parsed, then are rewritten with the longest zero run compressed. Invalid
 * input yields null instead of an exception.
 */
package unnamed;

import java.net.IDN;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Locale;

public final class Checks {
    /**
     * Throws an IllegalArgumentException with no message when condition is false.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns value itself, so the check can sit inside an assignment.
     */
    public static <T> T requireNonNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * host as lower-case ASCII (IDN names converted), or an IPv6 literal, bracketed or not, in
     * its shortest form without brackets; null when host is not a valid host.
     */
    public static String canonicalHost(String host) {
        try {
            // Without a colon, the host is a domain name or dotted IPv4 text and stays on this
            // path.
            if (host.indexOf(':') < 0) {
                String ascii = IDN.toASCII(host).toLowerCase(Locale.ROOT);
                for (char c : ascii.toCharArray()) {
                    // Rejects characters that would break a URL authority, such as '@' or '/'.
                    if (c <= ' ' || c >= 127 || "#%/:?@[\\]".indexOf(c) >= 0) {
                        return null;
                    }
                }
                return ascii.isEmpty() ? null : ascii;
            }
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            // Only hex digits, colons and dots pass, so a zone suffix such as %eth0 gives null.
            if (!literal.matches("[0-9a-fA-F:.]+")) {
                return null;
            }
            // URI checks the syntax first, so InetAddress only parses the literal, never looks it up.
            URI.create("http://[" + literal + "]/");
            InetAddress address = InetAddress.getByName(literal);
            if (address instanceof Inet4Address) {
                return address.getHostAddress();
            }
            byte[] bytes = address.getAddress();
            int[] groups = new int[8];
            int zeros = -1;
            // Starting at 1 means a run must have two or more zero groups to be compressed.
            int zerosLength = 1;
            for (int i = 0; i < 8; i++) {
                // Each pair of bytes, high byte first, forms one of the eight 16-bit groups.
                groups[i] = (bytes[2 * i] & 255) << 8 | bytes[2 * i + 1] & 255;
            }
            for (int i = 0, end; i < 8; i = end + 1) {
                for (end = i; end < 8 && groups[end] == 0; end++) {
                }
                // Strict greater-than keeps the first of two equally long runs: 1:0:0:2:0:0:3:4
                // becomes 1::2:0:0:3:4.
                if (end - i > zerosLength) {
                    zeros = i;
                    zerosLength = end - i;
                }
            }
            // The longest run of two or more zero groups becomes "::".
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                if (i == zeros) {
                    out.append("::");
                    // Skips the rest of the run; the loop increment then moves past it.
                    i += zerosLength - 1;
                } else {
                    // No colon is added at the start or right after "::", so an all-zero address
                    // gives just "::".
                    if (out.length() > 0 && out.charAt(out.length() - 1) != ':') {
                        out.append(':');
                    }
                    // Hex without leading zeros, so group 0x0db8 prints as db8.
                    out.append(Integer.toHexString(groups[i]));
                }
            }
            return out.toString();
        } catch (IllegalArgumentException | UnknownHostException invalid) {
            return null;
        }
    }
}
