package unnamed;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * A modal dialog that is disposed when closed and shown centred on its owner; one named in settings is shown where it was last hidden.
 */
public class BaseDialog extends JDialog {
    private ModuleRegistry2 settings;

    public BaseDialog(Frame owner) {
        super(owner, true);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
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
