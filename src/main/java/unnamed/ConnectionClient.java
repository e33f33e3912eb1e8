package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

public abstract class ConnectionClient {

    protected LineConnection connection;
    public abstract boolean authenticate(String settings, String password);
    public abstract boolean status();
    public abstract int getStatusCode();
    public abstract String getResponse();
    public abstract String buildRequest(String arg);

    public final boolean send(final String args) {
        try {
            return doConnect(new ServerAddress(buildRequest(args)));
        } catch (final Exception ex) {
            System.err.println(toString() + StringCipher.decode("") + args + StringCipher.decode(""));
            ex.printStackTrace();
            return false;
        }
    }

    private boolean doConnect(final ServerAddress address) {
        try {
            AppGlobals.logger.log(StringCipher.decode("") + address);
            connection = new LineConnection(address);
            connection.connect();
            AppGlobals.logger.log(StringCipher.decode("") + address);
            if (getResponse() != null) return true;
            else return false;
        } catch (final ConnectException ex) {
            System.err.println(toString() + StringCipher.decode("") + address +
                               StringCipher.decode("") + ex);
        } catch (final NoRouteToHostException ex) {
            System.err.println(toString() + StringCipher.decode("") + address +
                               StringCipher.decode(""));
        } catch (final UnknownHostException ex) {
            System.err.println(toString() + StringCipher.decode("") + address +
                               StringCipher.decode(""));
        } catch (final Exception ex) {
            System.err.println(toString() + StringCipher.decode("") + address +
                               StringCipher.decode(""));
            ex.printStackTrace();
        }
        return false;
    }

    public String readLine() {
        try {
            return connection.readLine();
        } catch (final IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public void close() {
        connection.disconnect();
        connection = null;
    }

}
