package unnamed;

/**
 * Runnable with a specified name.
 */
public abstract class NamedRunnable implements Runnable {
    private String name;

    /**
     * @param name  the name of this operation.
     */
    public NamedRunnable(String name, boolean runNow) {
        this.name = name.toLowerCase();
        if (runNow) run();
    }

    public NamedRunnable(String mode) {
        this(mode, false);
    }

    public final String getName() {
        return this.name;
    }

    public abstract void run();
}
