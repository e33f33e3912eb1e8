package quicktime.std.sg;

import java.util.ArrayList;

import quicktime.QTException;
import quicktime.qd.QDRect;

/**
 * Stands in for QuickTime for Java's SGVideoChannel (quicktime.std.sg); no video digitizer is installed,
 * so a video channel can't be made.
 */
public final class SGVideoChannel
{
    public SGVideoChannel(SequenceGrabber grabber) throws QTException
    {
        throw new QTException("no video digitizer");
    }

    public void setBounds(QDRect bounds)
    {
    }

    public void setDevice(String name)
    {
    }

    public void settingsDialog()
    {
    }

    public void setUsage(int usage)
    {
    }

    public SGDeviceList getDeviceList(int flags)
    {
        return new SGDeviceList(new ArrayList());
    }
}
