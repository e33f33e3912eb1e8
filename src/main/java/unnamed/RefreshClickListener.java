package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hands the picture the dialog's canvas shows to the dialog, then closes it. */
final class RefreshClickListener extends MouseAdapter {
    private final ProgressDialog dialog;

    RefreshClickListener(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        ImageHandle frame = dialog.progressBar.getImage();
        dialog.handleResult(frame == null ? null : frame.copy());
        dialog.closeDialog();
    }
}
