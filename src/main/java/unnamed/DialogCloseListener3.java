package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloseListener3 implements ActionListener {
    private DetachablePanel dialog;

    DialogCloseListener3(DetachablePanel dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent ar) {
        dialog.restoreInline();
    }
}
