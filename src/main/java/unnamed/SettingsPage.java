package unnamed;

import java.util.List;

/** A page of settings: loads them, tells of changes, applies them and opens itself */
public interface SettingsPage extends ViewComponentSource {
    void apply(Command command, List errors);

    void apply();

    void onEvent(Event event);

    boolean hasChanges(Command command);

    void load(Command command);

    void open();
}
