package quicktime.std.sg;

import java.util.List;

/**
 * Stands in for QuickTime for Java's SGDeviceList (quicktime.std.sg): the capture devices of a channel.
 */
public final class SGDeviceList
{
    private final List devices;

    SGDeviceList(List devices)
    {
        this.devices = devices;
    }

    public int getCount()
    {
        return devices.size();
    }

    public SGDeviceName getDeviceName(int index)
    {
        return (SGDeviceName) devices.get(index);
    }
}
