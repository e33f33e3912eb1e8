package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketException;

/**
 * Listens on a server socket.
 */
public class SocketListener {
     
     /** The server socket. */
     private ServerSocket serverSocket;
     
     /** The port. */
     private int port;
     
     /**
      * Instantiates a new socket listener.
      * 
      * @param port the port
      * @throws IOException Signals that an I/O exception has occurred.
      */
     public SocketListener(final int port) throws IOException {
          this.port = port;
          openSocket();
     }

     /**
      * Open socket.
      * @throws IOException 
      */
     private void openSocket() throws IOException {
          serverSocket = new ServerSocket(port);
     }

     /**
      * Gets the port.
      * 
      * @return the port
      */
     public final int getPort() {
          return port;
     }

     /**
      * Sets the timeout.
      * 
      * @param timeout the timeout
      * @throws SocketException the socket exception
      */
     public final void setTimeout(final int timeout) throws SocketException {
          serverSocket.setSoTimeout(timeout);
     }

     /**
      * Accept connection. This will block until connection is established.
      * 
      * @return the line connection
      * @throws IOException 
      */
     public final LineConnection acceptConnection() throws IOException {
          return new LineConnection(serverSocket.accept());
     }

     /**
      * Close the opened server socket.
      */
     public void close() {
          if (serverSocket != null) {
               try {
                    serverSocket.close();
               } catch (IOException e) {
               }
               serverSocket = null;
          }
     }
}
