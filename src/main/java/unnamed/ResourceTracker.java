package unnamed;

/** A named log of one resource, released with it. */
public final class ResourceTracker {
    private String name;
    private boolean released;

    public ResourceTracker(String name) {
        this.name = name;
    }

    public final void warn(String message) {
        Log.warning(this.name + message);
    }

    public final void release() {
        this.released = true;
    }
}
