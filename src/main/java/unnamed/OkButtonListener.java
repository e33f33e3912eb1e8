package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Applies the chosen capture devices to the stored settings and closes the panel, as a click on it does */
final class OkButtonListener implements ActionListener {
    private ApplyOnClickListener applyOnClick;

    OkButtonListener(CapturePanel panel) {
        this.applyOnClick = new ApplyOnClickListener(panel);
    }

    public final void actionPerformed(ActionEvent evt) {
        applyOnClick.mouseClicked(null);
    }
}
