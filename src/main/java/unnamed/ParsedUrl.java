/*
 * Snapshot of a UrlBuilder at construction: its host, a port with a scheme default filled in, and
 * the full URL text. Equality, hashing and toString all rest on that URL text alone.
 */
package unnamed;

public final class ParsedUrl {
    public final String host;
    public final int port;
    public final String url;

    public ParsedUrl(final UrlBuilder builder) {
        final String scheme = (String) builder.scheme;
        this.host = (String) builder.host;
        int port;
        // -1 means no explicit port. http gets 80, https gets 443, and any other scheme keeps -1.
        // A null scheme would throw here.
        if ((port = builder.port) == -1) {
            if (scheme.equals("http")) {
                port = 80;
            }
            else if (scheme.equals("https")) {
                port = 443;
            }
            else {
                port = -1;
            }
        }
        this.port = port;
        this.url = builder.toString();
    }

    /** Returns the value of a hexadecimal digit, or -1 if the character is not one. */
    public static int hexDigit(final char c) {
        // Letters are offset so that 'b' - 87 and 'B' - 55 both give 11.
        if (c >= '0' && c <= '9') {
            return c - 48;
        }
        if (c >= 'a' && c <= 'f') {
            return c - 87;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 55;
        }
        return -1;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances with the same URL text are equal, even when built from different builders;
        // host and port are not compared separately.
        return o instanceof ParsedUrl && ((ParsedUrl) o).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
