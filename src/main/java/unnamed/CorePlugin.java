package unnamed;

/**
 * The application's settings, which the typed property commands read, set and list.
 */
final class CorePlugin extends ActionBase {
    public final String getName() {
        return StringDecoder.decode("");
    }

    public final Command execute(String[] path) {
        return AppSettings.getValues();
    }

    public final boolean isAvailable() {
        return true;
    }
}
