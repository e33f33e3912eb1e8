package unnamed;

/**
 * Address of a server a connection is made to
 */
public class ServerAddress {
    protected String host;
    protected int port;
    protected boolean secure;

    public ServerAddress(String host, int port, byte flags) {
        this.host = host;
        this.port = port;
        this.secure = (flags & 1) != 0;
    }

    /**
     * Reads an address written as [scheme://]host:port[/path], or scheme://host[/path]; a scheme ending in 's' marks a secure address.
     */
    public ServerAddress(String url) {
        String rest = url.trim();
        int schemeEnd = rest.indexOf("://");
        if (schemeEnd >= 0) {
            this.secure = rest.substring(0, schemeEnd).toLowerCase().endsWith("s");
            rest = rest.substring(schemeEnd + 3);
        }
        int pathStart = rest.indexOf('/');
        if (pathStart >= 0) {
            rest = rest.substring(0, pathStart);
        }
        int separator = rest.lastIndexOf(':');
        if (separator < 0 && schemeEnd >= 0) {
            // a url that names no port goes to its scheme's own
            separator = rest.length();
            rest = rest + ':' + (this.secure ? 443 : 80);
        }
        if (separator <= 0) {
            throw new IllegalArgumentException(url);
        }
        this.host = rest.substring(0, separator);
        this.port = Integer.parseInt(rest.substring(separator + 1).trim());
        if (this.port < 0 || this.port > 65535) {
            throw new IllegalArgumentException(url);
        }
    }

    public final String getHost() {
        return host;
    }

    public final int getPort() {
        return port;
    }

    public final void setPort(int port) {
        this.port = port;
    }

    public final String asString() {
        return host + ":" + port;
    }
}
