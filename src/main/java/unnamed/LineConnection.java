package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

public final class LineConnection {
    private final String address;
    private Socket socket;
    private InputStream input;
    private OutputStream output;
    private int timeoutMillis;
    private final ByteArrayOutputStream line = new ByteArrayOutputStream();
    private boolean secure;

    public LineConnection(String address) {
        this.address = address;
    }

    public LineConnection(ServerAddress address, int timeoutSeconds) {
        this(address);
        this.timeoutMillis = timeoutSeconds * 1000;
    }

    public LineConnection(ServerAddress address) {
        this(address.getHost() + ":" + address.getPort());
        this.secure = address.secure;
    }

    /**
     * Wraps a socket that is already connected, such as one a server socket accepted.
     */
    public LineConnection(Socket socket) throws IOException {
        this(socket.getInetAddress().getHostAddress() + ":" + socket.getPort());
        this.socket = socket;
        this.input = StreamUtils.buffered(socket.getInputStream());
        this.output = socket.getOutputStream();
    }

    public final String getId() {
        return this.address;
    }

    public final String getRemoteAddress() {
        return this.address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Socket getSocket() {
        return this.socket;
    }

    public final DataOutputStream getOutputStream() {
        return this.output == null ? null : new DataOutputStream(this.output);
    }

    public final DataOutputStream getOutput() {
        return getOutputStream();
    }

    public final DataInput getInput() {
        return this.input == null ? null : new DataInputStream(this.input);
    }

    public final void connect() throws IOException {
        ServerAddress target;
        try {
            target = new ServerAddress(this.address);
        } catch (IllegalArgumentException e) {
            throw new IOException(this.address, e);
        }
        this.socket = secure || target.secure ? SSLSocketFactory.getDefault().createSocket() : new Socket();
        this.socket.connect(new InetSocketAddress(target.getHost(), target.getPort()), this.timeoutMillis);
        this.input = StreamUtils.buffered(this.socket.getInputStream());
        this.output = this.socket.getOutputStream();
    }

    public final void send(String text) throws IOException {
        this.output.write(text.getBytes("UTF-8"));
        this.output.flush();
    }

    public final void sendRequest(String text) throws IOException {
        send(text);
    }

    /**
     * Reads a line ended by LF or CRLF, without its end; null at the end of the stream.
     * Bytes after the line stay in the input stream; those of a line a read timeout cut are kept for the next call.
     */
    public final String readLine() throws IOException {
        int b;
        while ((b = this.input.read()) != -1 && b != '\n') {
            line.write(b);
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        byte[] bytes = line.toByteArray();
        line.reset();
        int length = bytes.length;
        if (length > 0 && bytes[length - 1] == '\r') {
            length--;
        }
        return new String(bytes, 0, length, "UTF-8");
    }

    /**
     * Reads exactly the given number of bytes; EOFException if the stream ends first.
     */
    public final byte[] readBytes(int count) throws IOException {
        byte[] bytes = new byte[count];
        int done = 0;
        while (done < count) {
            int n = this.input.read(bytes, done, count - done);
            if (n < 0) {
                throw new EOFException();
            }
            done += n;
        }
        return bytes;
    }

    public final byte[] readBytes() throws IOException {
        return readBytes(48);
    }

    public final boolean isConnected() {
        return this.socket != null && this.socket.isConnected() && !this.socket.isClosed();
    }

    public final InputStream getInputStream() {
        return this.input;
    }

    public final synchronized void disconnect() {
        if (this.socket == null) {
            return;
        }
        try {
            this.socket.close();
        } catch (IOException e) {
        }
        this.socket = null;
        this.input = null;
        this.output = null;
    }
}
