package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A chat message: its fields by key and the properties sent along with it.
 */
public class ChatMessage {
    private final Map fields = new HashMap();
    private final Properties properties = new Properties();

    public final boolean hasTag(String name) {
        return properties.containsKey(name);
    }

    public final String getMessage() {
        return (String) fields.get(MessageKey.TEXT);
    }

    public final void setField(MessageKey key, String value) {
        fields.put(key, value);
    }

    public final Properties getProperties() {
        return properties;
    }
}
