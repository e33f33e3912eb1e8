package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.SwingUtilities;

public final class SingleInstance
{
    private static final String greeting = SingleInstance.class.getName();
    private static final File portFile = new File(System.getProperty("java.io.tmpdir"), greeting + "-" + System.getProperty("user.name") + ".port");
    private static Boolean running;
    private static ServerSocket server;

    public static synchronized boolean isRunning()
    {
        if(running == null)
        {
            Socket socket = connect();
            if(socket != null)
            {
                close(socket);
                running = Boolean.TRUE;
            } else
            {
                listen();
                running = Boolean.FALSE;
            }
        }
        return running.booleanValue();
    }

    public static void forward(String argument)
    {
        Socket socket = connect();
        if(socket == null)
        {
            StartupLauncher.openArgument(argument, false);
            return;
        }
        try
        {
            Writer writer = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
            // a file is named from this folder, which the running program does not share
            File file = new File(argument);
            writer.write(file.exists() ? file.getAbsolutePath() : argument);
            writer.write('\n');
            writer.flush();
        }
        catch(IOException e)
        {
            Log2.logThrowable(e);
        }
        finally
        {
            close(socket);
        }
    }

    private static Socket connect()
    {
        int port = readPort();
        if(port <= 0)
        {
            return null;
        }
        Socket socket = new Socket();
        try
        {
            socket.connect(new InetSocketAddress(InetAddress.getByName(null), port), 2000);
            socket.setSoTimeout(2000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            if(greeting.equals(reader.readLine()))
            {
                socket.setSoTimeout(0);
                return socket;
            }
        }
        catch(IOException ignored)
        {
        }
        close(socket);
        return null;
    }

    private static int readPort()
    {
        if(!portFile.isFile())
        {
            return -1;
        }
        try
        {
            return Integer.parseInt(TextBytes.toString(FileUtils2.readFileBytes(portFile)).trim());
        }
        catch(Exception e)
        {
            return -1;
        }
    }

    private static void listen()
    {
        try
        {
            server = new ServerSocket(0, 50, InetAddress.getByName(null));
            FileUtils2.writeText(portFile, String.valueOf(server.getLocalPort()));
            portFile.deleteOnExit();
            Thread acceptThread = new Thread(new Runnable() {
                public void run()
                {
                    serve();
                }
            }, greeting);
            acceptThread.setDaemon(true);
            acceptThread.start();
        }
        catch(Exception e)
        {
            Log2.logThrowable(e);
        }
    }

    private static void serve()
    {
        while(!server.isClosed())
        {
            Socket socket = null;
            try
            {
                socket = server.accept();
                socket.setSoTimeout(5000);
                Writer writer = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
                writer.write(greeting);
                writer.write('\n');
                writer.flush();
                final String argument = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")).readLine();
                if(argument != null && argument.length() > 0)
                {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            StartupLauncher.openArgument(argument, false);
                        }
                    });
                }
            }
            catch(IOException e)
            {
                if(!server.isClosed())
                {
                    Log2.logThrowable(e);
                }
            }
            finally
            {
                if(socket != null)
                {
                    close(socket);
                }
            }
        }
    }

    private static void close(Socket socket)
    {
        try
        {
            socket.close();
        }
        catch(IOException ignored)
        {
        }
    }
}
