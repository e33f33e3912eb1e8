package quicktime.std.sg;

import quicktime.QTException;
import quicktime.qd.QDGraphics;

/**
 * Stands in for QuickTime for Java's SequenceGrabber (quicktime.std.sg); with no device behind it, starting
 * and stopping change nothing.
 */
public final class SequenceGrabber
{
    public SequenceGrabber() throws QTException
    {
    }

    public void setGWorld(QDGraphics gWorld, Object device)
    {
    }

    public void setDataOutput(Object file, int flags)
    {
    }

    public void prepare(boolean preview, boolean record)
    {
    }

    public void startPreview()
    {
    }

    public void startRecord()
    {
    }

    public void idle()
    {
    }

    public void update(Object region)
    {
    }

    public void stop()
    {
    }

    public void release()
    {
    }

    public void disposeChannel(SGVideoChannel channel)
    {
    }
}
