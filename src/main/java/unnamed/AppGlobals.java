package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A log the program writes to, one for each part of it; in debug mode each is listed for the user to set up. */
public final class AppGlobals extends AppLogger {
    private static final List all = new ArrayList();

    public static final AppGlobals logger = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals taskMonitor = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals warnings = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals syncLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals eventLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals infoLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals settingsLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals windowLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals registryLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals focusLogger = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals clipboardLogger = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals lifecycleLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals diagLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals actionLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals debugLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals debugLogger = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals sipLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals transferLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals log = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals captureLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals systemLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals uiLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals mainLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals treeLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals treeLogger = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals videoLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals soundLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals mediaLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals resourceLog = new AppGlobals(StringDecoder.decode(""));
    public static final AppGlobals protocolLogger = new AppGlobals(StringDecoder.decode(""));

    private final String name;

    private AppGlobals(String name) {
        this.name = name;
        all.add(this);
    }

    public static AppGlobals[] getAll() {
        return (AppGlobals[]) all.toArray(new AppGlobals[all.size()]);
    }

    public final boolean isActive() {
        return Platform2.isDebugMode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
