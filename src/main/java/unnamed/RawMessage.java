package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A message of a session that carries data rather than text: each part is its packet header followed by the part's
 * bytes, which the message reads as the part is written.
 */
public abstract class RawMessage extends AbstractDownloader
{
    private final MessageHeader header;

    protected RawMessage(Dialog dialog)
    {
        super(dialog);
        header = new MessageHeader(buffer, properties);
        end();
    }

    public final MessageHeader getHeader()
    {
        return header;
    }

    public final void setTarget(String target)
    {
        setLabel(target);
    }

    public final void send() throws IOException
    {
        waitUntilDone();
    }

    public final void send(Callback done)
    {
        send((TransferListener) done);
    }

    protected abstract byte[] readPart(int length) throws IOException;

    public final byte[] toBytes()
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (!isSecure())
                bytes.write(TextBytes.getBytes(getConnection() + "\r\n"));
            bytes.write(buffer.getBytes());
            bytes.write(readPart(buffer.getPosition()));
            return bytes.toByteArray();
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public final String toDisplayString(boolean mode)
    {
        return StringDecoder.decode("") + label + "\n" + buffer.describe();
    }
}
