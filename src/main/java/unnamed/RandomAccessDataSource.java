package unnamed;

import java.io.IOException;

/**
 * The data of a file transfer, read from the transfer's file part by part as the parts are written; the transfer
 * knows its data is sent once the last part is read, and the file is closed then or when the data is dropped.
 */
final class RandomAccessDataSource extends RawMessage
{
    private FileTransferTask task;

    RandomAccessDataSource(FileTransferTask task, Dialog dialog)
    {
        super(dialog);
        this.task = task;
    }

    protected final byte[] readPart(int length) throws IOException
    {
        byte[] part = new byte[length];
        task.inputStream.readFully(part);
        if (isBufferEmpty())
        {
            task.sentCompleted = true;
            task.inputStream.close();
        }
        return part;
    }

    @Override
    public final void dispose()
    {
        try
        {
            if (task.inputStream != null)
                task.inputStream.close();
        }
        catch (IOException e)
        {
        }
        super.dispose();
    }
}
