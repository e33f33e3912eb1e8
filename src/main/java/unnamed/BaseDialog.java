package unnamed;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * A modal dialog, closed through closeDialog also from its close box, and shown centred on its owner; one named in settings is shown where it was last hidden.
 */
public class BaseDialog extends JDialog {
    private ModuleRegistry2 settings;

    public BaseDialog(Frame owner) {
        super(owner, true);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeDialog();
            }
        });
    }

    public BaseDialog(ModuleRegistry2 settings, String name) {
        this((Frame) null);
        this.settings = settings;
        setName(name);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            if (getWidth() == 0 || getHeight() == 0)
                pack();
            setLocationRelativeTo(getOwner());
            String place = settings == null ? null : settings.getProperty(getName());
            int comma = place == null ? -1 : place.indexOf(',');
            if (comma > 0)
                setLocation(IntParser.parseInt(place.substring(0, comma)), IntParser.parseInt(place.substring(comma + 1)));
        } else if (settings != null && isShowing()) {
            settings.setProperty(getName(), getX() + "," + getY());
        }
        super.setVisible(visible);
    }

    public void closeDialog() {
        setVisible(false);
        dispose();
    }
}
