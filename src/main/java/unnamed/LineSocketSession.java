package unnamed;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Line-based socket session: reads text lines from the transport, passes the parsed
 * messages on and writes outgoing packets, disconnecting when an error occurs.
 */
public final class LineSocketSession
    extends SocketSessionBase
{
    public LineSocketSession(ConnectionBase handler)
    {
        super(handler);
    }

    @Override
    public final boolean canReconnect()
    {
        return false;
    }

    @Override
    protected final ServerAddress getState()
    {
        return getAddress();
    }

    @Override
    public final void connect(String reason, boolean waitUntilConnected)
    {
        disconnectWithReason(StringDecoder.decode("") + reason);

        if (waitUntilConnected)
        {
            Log.debug(StringDecoder.decode(""));
            try
            {
                int connectTimeoutMs = Platform2.isAvailable() ? 10_000 : 1_000;
                while (isConnecting())
                {
                    connectTimeoutMs -= 50;
                    ThreadUtils.sleep(50L);
                    if (connectTimeoutMs <= 0)
                    {
                        ErrorLog.showStackTrace(StringDecoder.decode("") + reason + StringDecoder.decode("") + handler);
                        break;
                    }
                }
                Log.debug(StringDecoder.decode("") + connectTimeoutMs);
            }
            catch (Exception e)
            {
                Log2.logError(StringDecoder.decode(""), e);
            }
        }
        logDebug(StringDecoder.decode(""));
    }

    private void handleMessage(IncomingMessage reply) throws IOException
    {
        if (reply == null)
        {
            logInfo(StringDecoder.decode(""));
            return;
        }
        if (handler == null)
        {
            System.err.println(StringDecoder.decode("") + reply + StringDecoder.decode(""));
            return;
        }
        if (isShutdown())
        {
            return;
        }
        handler.readMessage(reply, transport.getInputStream());
    }

    public final String readBlock(int maxBytes) throws IOException
    {
        return TextBytes.readText(transport.getInputStream(), maxBytes);
    }

    public final void closeSocket()
    {
        try
        {
            if (transport != null)
            {
                transport.getSocket().close();
                transport.getInputStream().close();
                transport.getOutputStream().close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void disconnectWithReason(String reason)
    {
        try
        {
            log(StringDecoder.decode("") + reason + StringDecoder.decode("") + describeState());
            if (isInState(ConnectionState.DISCONNECTED))
            {
                return;
            }

            // no transport left: only record the new state
            try
            {
                if (transport == null)
                {
                    setState(ConnectionState.DISCONNECTED, StringDecoder.decode("") + reason);
                    if (errorLog == null)
                    {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    errorLog.showText(StringDecoder.decode("") + describeState());
                    return;
                }
            }
            catch (NullPointerException e)
            {
                Log2.logError(StringDecoder.decode(""), e);
                return;
            }

            //- Update the connection state, then close the transport
            try
            {
                if (transport == null)
                {
                    throw new NullPointerException(StringDecoder.decode("") + describeState());
                }
                setState(ConnectionState.DISCONNECTED, StringDecoder.decode("") + reason);
                if (transport == null)
                {
                    throw new NullPointerException(StringDecoder.decode("") + describeState());
                }
                if (errorLog == null)
                {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                log(StringDecoder.decode(""));
                transport.disconnect();
                errorLog.clear();
                transport = null;
                log(StringDecoder.decode(""));
            }
            catch (NullPointerException e)
            {
                Log2.logError(StringDecoder.decode(""), e);
                return;
            }

            //- Notify the handler that the connection is closed
            try
            {
                logDebug(StringDecoder.decode("") + reason);
                if (handler != null)
                {
                    handler.connectionClosed(null);
                }
            }
            catch (NullPointerException e)
            {
                Log2.logError(StringDecoder.decode(""), e);
                return;
            }
        }
        catch (NullPointerException e)
        {
            Log2.logError(StringDecoder.decode("") + reason + StringDecoder.decode("") + transport + StringDecoder.decode("") + handler, e);
        }
    }

    @Override
    public final void runReadLoop()
    {
        try
        {
            transport.getSocket().setSoTimeout(500);

            while (isInState(ConnectionState.CONNECTED))
            {
                if (transport == null)
                {
                    errorLog.showText(StringDecoder.decode("") + describeState());
                    return;
                }

                String message;
                try
                {
                    message = transport.readLine();
                }
                catch (SocketTimeoutException ignore)
                {
                    continue;
                }
                if (message == null)
                {
                    //InputStream closed or EOF.
                    throw new EOFException(StringDecoder.decode(""));
                }
                try
                {
                    IncomingMessage reply = IncomingMessage.parse(message);

                    handleMessage(reply);
                }
                catch (IOException e)
                {
                    throw e;
                }
                catch (Throwable t)
                {
                    Log2.logError(StringDecoder.decode("") + message, t);
                }
            }
            logDebug(StringDecoder.decode(""));
        }
        catch (OutOfMemoryError error)
        {
            System.err.println(StringDecoder.decode(""));
            error.printStackTrace();
            System.exit(0);
        }
        catch (Error e)
        {
            Log2.fatal(StringDecoder.decode(""), e);
        }
        catch (Exception ex)
        {
            refreshTicker = null;
            if (isInState(ConnectionState.CONNECTED))
            {
                logDebug(StringDecoder.decode("") + (ex.getMessage() != null ? ex.getMessage() : ex.toString()));
                disconnectWithReason(StringDecoder.decode("") + (ex.getMessage() != null ? ex.getMessage() : "" + ex));
                onFatalError(ex);
            }
            else
            {
                logDebug(StringDecoder.decode(""));
            }
        }
    }

    public final void sendPacket(OutgoingMessage message)
    {
        if (transport == null)
        {
            return;
        }
        if (message == null)
        {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        try
        {
            synchronized (this)
            {
                if (transport == null)
                {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                DataOutputStream out = transport.getOutputStream();
                if (out == null)
                {
                    throw new IOException(StringDecoder.decode(""));
                }

                byte[] bytes = message.toBytes();
                if (bytes == null)
                {
                    return;
                }
                out.write(bytes);
                out.flush();

            }
            if (isLogEnabled())
            {
                logWarning(message.describe());
            }
        }
        catch (Exception ex)
        {
            Exception se = ex;
            if (!(ex instanceof IOException))
            {
                ErrorLog.showException(StringDecoder.decode(""), se);
            }
            logWarning(StringDecoder.decode("") + se + "\n" + message.describe());
            boolean serverWasJustStopped;
            synchronized (this)//a little thread-safety
            {
                serverWasJustStopped = isInState(ConnectionState.CONNECTED);
                if (serverWasJustStopped)
                {
                    setState(ConnectionState.FAILED, StringDecoder.decode(""));
                }
            }
            if (serverWasJustStopped)
            {
                disconnectWithReason(StringDecoder.decode("") + (se.getMessage() != null ? se.getMessage() : String.valueOf(se)));
                onFatalError(se);
            }
        }
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode("") + getAddress() + StringDecoder.decode("") + handler + "]";
    }
}
