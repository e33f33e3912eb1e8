package unnamed;

/**
 * A named value of the application settings, read as a type by its subclasses.
 */
public abstract class DefaultAppPanel {
    protected final Command properties;
    protected final String key;

    public DefaultAppPanel(String key) {
        this.properties = AppSettings.getValues();
        this.key = key;
    }
}
