package unnamed;

import java.util.List;

/** Something that happened in the dialog a settings page is shown in */
public interface Event {
    /** Runs the actions of the changed settings pages on the given tab, or on every open tab when it is null */
    static void showList(List events, AppContext context) {
        AppContext[] tabs = context != null ? new AppContext[] { context } : Environment.getTabs();
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i) instanceof AppAction) {
                for (int j = 0; j < tabs.length; j++) {
                    ((AppAction) events.get(i)).perform(tabs[j]);
                }
            }
        }
    }
}
