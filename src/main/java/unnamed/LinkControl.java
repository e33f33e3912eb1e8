package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/** A settings row showing a link, named by its key, that opens the address stored under the key in the browser. */
public final class LinkControl extends TooltipPanel {
    private JLabel label;

    public LinkControl(String key) {
        super(key);
        this.label = new JLabel(Messages.getText(key));
        this.label.setForeground(Color.BLUE);
        this.label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                open();
            }
        });
        this.addComponentWithConstraint(this.label, StringDecoder.decode(""));
    }

    final void open() {
        BrowserLauncher.openURL(Messages.getText(StringDecoder.decode("") + this.getKey()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.label.setEnabled(enabled);
    }

    @Override
    public final void storeTo(Command settings) {
    }

    @Override
    public final boolean isModified(Command settings) {
        return false;
    }

    @Override
    public final void dispose() {
        super.dispose();
        this.label = null;
    }
}
