package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CacheEntry {
    private final String name;
    String displayName;
    boolean visible = true;
    boolean enabled = true;
    boolean disposed = false;
    private final Map properties = new HashMap();
    CacheEntry creator;

    public CacheEntry(String name) {
        this.name = name;
    }

    public final String getId() {
        return this.name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.displayName != null ? this.displayName : this.name;
    }

    public final String getLabel() {
        return getTitle();
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isDisposed() {
        return this.disposed;
    }

    public final String getDisplayName() {
        return getTitle();
    }

    public final CacheEntry getCreator() {
        return this.creator;
    }

    public final boolean containsProperty(String name) {
        return this.properties.containsKey(name);
    }

    public final String getProperty(String name) {
        return (String) this.properties.get(name);
    }

    public final void setProperty(String name, String value) {
        this.properties.put(name, value);
    }
}
