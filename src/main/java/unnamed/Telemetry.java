package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Telemetry
{

    private static Map channels = new HashMap();

    public static void logEvent(String channelName, String tag, Severity severity, Object data)
    {
        if(!ListenerServer.isActive())
        {
            return;
        } else
        {
            channelFor(channelName).addEntry(new EventRecord(tag, severity, data));
            return;
        }
    }

    public static String summarize(String channelName, boolean option, long value, String text)
    {
        return channelFor(channelName).formatEntries(option, value, text);
    }

    private static LogBuffer channelFor(String channelName)
    {
        if(!channels.containsKey(channelName))
            channels.put(channelName, new LogBuffer());
        return (LogBuffer)channels.get(channelName);
    }
}
