package unnamed;

import java.io.IOException;

/**
 * A message of a peer-to-peer dialog that is written in parts no longer than the connection takes,
 * its binary header telling where each part lies in the whole; each part is written as the bytes of toBytes().
 */
public abstract class AbstractDownloader extends Message implements OutgoingMessage
{
    protected Dialog context;

    public AbstractDownloader(Dialog dialog)
    {
        super(dialog.getConnection());
        this.context = dialog;
    }

    public AbstractDownloader()
    {
    }

    public final void setSubject(String subject)
    {
        setLabel(subject);
    }

    public final boolean isBufferEmpty()
    {
        return buffer.getEnd() >= buffer.getLength();
    }

    protected final void waitUntilDone() throws IOException
    {
        writeParts(null);
    }

    /** Writes the message on its own thread, telling the listener about each part and the end */
    public final void send(final TransferListener listener)
    {
        ThreadUtils.startThread(String.valueOf(label), new Runnable()
        {
            public void run()
            {
                try
                {
                    writeParts(listener);
                }
                catch (IOException e)
                {
                    listener.onMessage(e.getMessage());
                    return;
                }
                catch (RuntimeException e)
                {
                    listener.onMessage(e.getMessage());
                    return;
                }
                listener.onDone();
            }
        });
    }

    private void writeParts(TransferListener listener) throws IOException
    {
        buffer.start = 0;
        do
        {
            flush();
            if (listener != null)
            {
                listener.onResult(buffer, isSecure());
            }
            buffer.start += buffer.getPosition();
        }
        while (buffer.start < buffer.getLength());
    }

    public final String toText(boolean mode)
    {
        return toDisplayString(mode);
    }

    public final String getType()
    {
        return buffer.getType();
    }

    public final String toText()
    {
        return toDisplayString(false);
    }

    public abstract String toDisplayString(boolean mode);
}
