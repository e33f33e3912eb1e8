package unnamed;

import java.awt.Color;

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

    /** Whether the contact list's background picture is tiled, centred, stretched or fitted; plain when none is set */
    public final ConfigStore.Key tiledBackground = new ConfigStore.Key(StringDecoder.decode(""), String.valueOf(false));

    public final ConfigStore.Key centeredBackground = new ConfigStore.Key(StringDecoder.decode(""), String.valueOf(false));

    public final ConfigStore.Key stretchedBackground = new ConfigStore.Key(StringDecoder.decode(""), String.valueOf(false));

    public final ConfigStore.Key fitBackground = new ConfigStore.Key(StringDecoder.decode(""), String.valueOf(false));

    /** The contact list's background colour and gradient */
    public final ConfigStore.Key backgroundColor = new ConfigStore.Key(StringDecoder.decode(""), null);

    public final ConfigStore.Key gradientStart = new ConfigStore.Key(StringDecoder.decode(""), null);

    public final ConfigStore.Key gradientEnd = new ConfigStore.Key(StringDecoder.decode(""), null);

    /** The colour of a contact-list node no other colour applies to */
    public final ConfigStore.Key defaultColor = new ConfigStore.Key(StringDecoder.decode(""), "#000000");

    /** The colour set under the name, or null when none is */
    public final Color colorFor(String name) {
        return ColorCodec.getColorProperty(this, name);
    }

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
