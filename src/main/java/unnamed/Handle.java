package unnamed;

/**
 * A named hold on a resource, let go once by release.
 */
public final class Handle {
    private final String name;
    private boolean released;

    public Handle(String name) {
        this.name = name;
    }

    public final synchronized void release() {
        if (released) {
            AppGlobals.logger.debug(name);
        }
        released = true;
    }
}
