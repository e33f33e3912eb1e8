package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionTrigger implements ActionListener {
    private DetachablePanel2 panel;

    ActionTrigger(DetachablePanel2 panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent evt) {
        panel.dock();
    }
}
