package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogWindowListener2 extends WindowAdapter {
    private DetachablePanel dialog;

    DialogWindowListener2(DetachablePanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        dialog.restoreInline();
    }
}
