package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

public final class LineConnection {
    private final String address;
    private Socket socket;
    private BufferedReader reader;
    private OutputStream output;

    public LineConnection(String address) {
        this.address = address;
    }

    public final void connect() throws IOException {
        String hostAndPort = this.address;
        int schemeEnd = hostAndPort.indexOf("://");
        if (schemeEnd >= 0) {
            hostAndPort = hostAndPort.substring(schemeEnd + 3);
        }
        int pathStart = hostAndPort.indexOf('/');
        if (pathStart >= 0) {
            hostAndPort = hostAndPort.substring(0, pathStart);
        }
        int separator = hostAndPort.lastIndexOf(':');
        if (separator < 0) {
            throw new IOException(this.address);
        }
        String host = hostAndPort.substring(0, separator);
        int port;
        try {
            port = Integer.parseInt(hostAndPort.substring(separator + 1).trim());
        } catch (NumberFormatException e) {
            throw new IOException(this.address, e);
        }
        this.socket = new Socket(host, port);
        this.reader = new BufferedReader(new InputStreamReader(this.socket.getInputStream(), "UTF-8"));
        this.output = this.socket.getOutputStream();
    }

    public final void send(String text) throws IOException {
        this.output.write(text.getBytes("UTF-8"));
        this.output.flush();
    }

    public final String readLine() throws IOException {
        return this.reader.readLine();
    }

    public final void disconnect() {
        if (this.socket == null) {
            return;
        }
        try {
            this.socket.close();
        } catch (IOException e) {
        }
        this.socket = null;
        this.reader = null;
        this.output = null;
    }
}
