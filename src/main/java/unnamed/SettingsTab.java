package unnamed;

// a panel whose initialization runs only once, on the first call to close().
public abstract class SettingsTab extends BasePanel {
    private boolean initialized = false;

    @Override
    public final void close() {
        if (!initialized) {
            performInit();
            initialized = true;
        }
    }

    public abstract void performInit();
}
