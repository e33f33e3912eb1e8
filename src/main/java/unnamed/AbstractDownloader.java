package unnamed;

import java.io.IOException;

/**
 * A message of a peer-to-peer dialog that is written in parts no longer than the connection takes,
 * its binary header telling where each part lies in the whole.
 */
public abstract class AbstractDownloader extends Message
{
    /** The dialog the message belongs to */
    protected Dialog context;

    public AbstractDownloader(Dialog dialog)
    {
        super(dialog.getConnection());
        this.context = dialog;
    }

    public AbstractDownloader()
    {
    }

    /** Names the message in the log and in its description */
    public final void setSubject(String subject)
    {
        setLabel(subject);
    }

    /** True when the current part is the last one of the message */
    public final boolean isBufferEmpty()
    {
        return buffer.getEnd() >= buffer.getLength();
    }

    /** Writes all parts of the message, returning when the last one is written */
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

    /** Describes the message; with mode true the bytes of the current part are shown too */
    public abstract String toDisplayString(boolean mode);
}
