package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A chat message: its fields by key and the properties sent along with it.
 */
public class ChatMessage extends Payload implements Request2 {
    private final Map fields = new HashMap();
    private Session2 session;
    private CacheEntry contact;
    private Date date;

    public ChatMessage(Session2 session, CacheEntry contact) {
        this.session = session;
        this.contact = contact;
    }

    public final Session2 getSession() {
        return session;
    }

    public final CacheEntry getContact() {
        return contact;
    }

    public final Date getDate() {
        return date;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final boolean hasTag(String name) {
        return properties.containsProperty(name);
    }

    public final void setBody(byte[] body) {
        super.setBody(body);
        setContent(TextBytes.toString(body));
    }

    public final void setContent(String content) {
        super.setContent(content);
        setField(MessageKey.TEXT, content);
    }

    public final String getMessage() {
        return (String) fields.get(MessageKey.TEXT);
    }

    public final void setField(MessageKey key, String value) {
        fields.put(key, value);
    }

    public final void putField(MessageKey key, String value) {
        setField(key, value);
    }

}
