package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/** Applies the chosen capture devices to the stored settings and closes the panel */
final class OkButtonListener implements ActionListener {
    private CapturePanel panel;

    OkButtonListener(CapturePanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent evt) {
        Command command = new Command();
        panel.apply(command, new ArrayList());
        String[] keys = command.keyNames();
        for (int i = 0; i < keys.length; i++) {
            ConfigStore.setProperty(keys[i], command.getProperty(keys[i]));
        }
        panel.dispose();
    }
}
