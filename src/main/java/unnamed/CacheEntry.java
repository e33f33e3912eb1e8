package unnamed;

public class CacheEntry {
    private final String name;
    String displayName;
    boolean visible = true;
    boolean enabled = true;
    boolean disposed = false;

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
}
