package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseDialogListener implements ActionListener {
    private CapturePanel panel;

    CloseDialogListener(CapturePanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent evt) {
        panel.dispose();
    }
}
