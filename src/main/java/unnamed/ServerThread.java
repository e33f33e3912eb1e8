package unnamed;

import java.net.SocketException;
import java.net.SocketTimeoutException;

public abstract class ServerThread extends SessionThread
{
    private PortRangeBinder serverSocket;
    private final int timeout;
    private Session2 owner4;
    
    public ServerThread(final Session2 owner4, final int n) {
        this.owner4 = owner4;
        this.owner = new ServerAddress(LocalNetwork.getLocalHostAddress(), n, (byte)0);
        this.timeout = AppSettings.getInt(StringDecoder.decode(""), 60);
    }
    
    public final void openServer() {
        if (this.serverSocket != null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        try {
            this.setStatus(ConnectionState.OPENING);
            StringDecoder.decode("");
            this.serverSocket = PortRangeBinder.createWithFallback(this.owner4.getConfig().getBindAddress(), this.owner.getPort());
            if (this.serverSocket == null) {
                this.log(StringDecoder.decode(""));
                this.setStatus(ConnectionState.OPEN_FAILED);
                return;
            }
            this.owner.setPort(this.serverSocket.getPort());
            this.log(StringDecoder.decode("") + this.serverSocket.getPort() + StringDecoder.decode("") + this.timeout + StringDecoder.decode(""));
            this.serverSocket.setTimeout(this.timeout * 1000);
            this.setStatus(ConnectionState.WAITING);
            if (AppSettings.getBoolean(StringDecoder.decode(""))) {
                Log.error(StringDecoder.decode(""));
                this.owner.setPort(this.owner.getPort() + 4);
            }
        }
        catch (Exception ex) {
            this.setStatus(ConnectionState.OPEN_FAILED);
            this.closeServer();
            this.log(StringDecoder.decode(""));
            ex.printStackTrace();
        }
    }
    
    @Override
    public void run() {
        if (!this.isStatus(ConnectionState.WAITING)) {
            new Exception(StringDecoder.decode("")).printStackTrace();
            return;
        }
        try {
            this.log(StringDecoder.decode(""));
            this.connection = this.serverSocket.acceptConnection();
            this.log(StringDecoder.decode("") + this.connection.getRemoteAddress());
            this.closeServer();
            this.setStatus(ConnectionState.CONNECTED);
        }
        catch (Exception ex) {
            this.setStatus(ConnectionState.CONNECT_FAILED);
            this.closeServer();
            if (ex instanceof SocketTimeoutException) {
                this.log(StringDecoder.decode("") + this.timeout + StringDecoder.decode(""));
            }
            else if (ex instanceof SocketException) {
                if (!StringUtil.equalsIgnoreCaseNullSafe(StringDecoder.decode(""), ex.getMessage())) {
                    this.log(StringDecoder.decode(""));
                    ex.printStackTrace();
                }
                else {
                    this.log(StringDecoder.decode("") + this.owner.getPort());
                }
            }
            else {
                this.log(StringDecoder.decode(""));
                ex.printStackTrace();
            }
        }
    }
    
    public final int getLocalPort() {
        return this.owner.getPort();
    }
    
    public final void closeServer() {
        if (this.serverSocket != null) {
            this.serverSocket.close();
            this.serverSocket = null;
        }
    }
}
