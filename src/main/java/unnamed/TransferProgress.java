package unnamed;

import java.io.File;

/**
 * A file being transferred: its name and size, the bytes done, and the thread they come through.
 */
public final class TransferProgress
{
    private final String fileName;
    private final long size;
    private final boolean direct;
    private long bytes;
    private ServiceThread peer;
    private File file;

    public TransferProgress(String fileName, long size, boolean direct)
    {
        this.fileName = fileName;
        this.size = size;
        this.direct = direct;
    }

    public final String getFileName()
    {
        return this.fileName;
    }

    public final synchronized void addBytes(int count)
    {
        this.bytes += count;
    }

    public final synchronized void setPeer(ServiceThread peer)
    {
        this.peer = peer;
    }

    public final synchronized void done()
    {
        this.bytes = this.size;
    }

    public final void setFile(File file)
    {
        this.file = file;
    }

    public final File getFile()
    {
        return this.file;
    }

    public final boolean isDirect()
    {
        return this.direct;
    }

    /** Drops the connection the transfer's bytes come through */
    public final void close()
    {
        ServiceThread thread;
        synchronized (this)
        {
            thread = this.peer;
            this.peer = null;
        }
        if (thread != null)
            thread.disconnect();
    }

    @Override
    public final String toString()
    {
        return this.fileName + " " + this.bytes + "/" + this.size;
    }
}
