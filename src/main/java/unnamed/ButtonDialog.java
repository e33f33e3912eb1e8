package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A dialog showing a content panel above an ok and a close button; the subclass gives the labels, the panel and what ok does.
 */
public abstract class ButtonDialog extends BaseDialog implements ActionListener {

    JButton okButton;

    private JButton closeButton;

    /** The dialog does not block its caller, which sets the focus once it shows */
    public ButtonDialog() {
        super((Frame) null);
        setModal(false);
    }

    public abstract String getOkLabel();

    public abstract String getCloseLabel();

    public abstract JPanel getContentPanel();

    public abstract void onOk();

    public void onClose() {
        dispose();
    }

    /** Builds the dialog from the subclass's content panel and button labels */
    public final void initContent() {
        okButton = new JButton(getOkLabel());
        okButton.addActionListener(this);
        closeButton = new JButton(getCloseLabel());
        closeButton.addActionListener(this);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(closeButton);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getContentPanel(), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    public final void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton)
            onOk();
        else
            onClose();
    }

    public final void setButtonsEnabled(boolean okEnabled, boolean closeEnabled) {
        okButton.setEnabled(okEnabled);
        closeButton.setEnabled(closeEnabled);
    }

    public final void switchToCloseOnly() {
        okButton.setVisible(false);
        setEnabled(true);
        closeButton.requestFocusInWindow();
    }
}
