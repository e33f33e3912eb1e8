package unnamed;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * A modal dialog that is disposed when closed and shown centred on its owner.
 */
public class BaseDialog extends JDialog {

    public BaseDialog(Frame owner) {
        super(owner, true);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            if (getWidth() == 0 || getHeight() == 0)
                pack();
            setLocationRelativeTo(getOwner());
        }
        super.setVisible(visible);
    }

    public void closeDialog() {
        setVisible(false);
        dispose();
    }
}
