package unnamed;

/**
 * A settings registry the chat windows of a connection tab read their options from.
 */
public class ModuleRegistry2 extends Command {

    /** Whether a chat's events are told even while its window has the focus */
    public final ConfigStore.Key alwaysNotify = new ConfigStore.Key(StringDecoder.decode(""), null);

    /** Whether notices are shown on the desktop */
    public final ConfigStore.Key notificationsEnabled = new ConfigStore.Key(StringDecoder.decode(""), String.valueOf(true));

    /** The screen corner desktop notices stack from */
    public final ConfigStore.Key notificationLane = new ConfigStore.Key(StringDecoder.decode(""), String.valueOf(1));

    public final String getServerName() {
        return getProperty(StringDecoder.decode(""));
    }

    public void clear() {
        String[] keys = keyNames();
        for (int i = 0; i < keys.length; i++) {
            removeProperty(keys[i]);
        }
    }
}
