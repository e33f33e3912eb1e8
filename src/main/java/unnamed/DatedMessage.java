package unnamed;

import java.util.Date;
import java.util.List;

/**
 * A message kept for a session: the contact it is from, its header properties, its text and its date.
 */
public abstract class DatedMessage {

    protected final Session2 config;
    protected CacheEntry template;
    protected PropertyList properties = new PropertyList();
    private String content;
    private Date date;

    protected DatedMessage(final Session2 config) {
        this.config = config;
    }

    public final CacheEntry getTemplate() {
        return template;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(final String content) {
        this.content = content;
    }

    public final Date getDate() {
        return date;
    }

    public final void setDate(final Date date) {
        this.date = date;
    }

    public boolean isLocked() {
        return false;
    }

    protected void addInformation(final List results) {
        if (template != null) results.add(template.getDisplayName());
        if (date != null) results.add(DateUtil.dateFormat.format(date));
    }
}
