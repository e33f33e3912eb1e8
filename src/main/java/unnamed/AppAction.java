package unnamed;

/**
 * A menu action known by its command name, run on the connection tab it is chosen in.
 */
public abstract class AppAction implements Event {
    private final String name;

    public AppAction(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public abstract void perform(AppContext context);
}
