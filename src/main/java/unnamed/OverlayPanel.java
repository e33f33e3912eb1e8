package unnamed;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Wizard navigation buttons: back, next, finish and cancel. */
final class OverlayPanel extends JPanel implements Refreshable2, ActionListener {
    private ViewerPanel2 host;
    private JButton backButton;
    private JButton nextButton;
    private JButton finishButton;
    private JButton cancelButton;

    OverlayPanel(ViewerPanel2 host) {
        super(new FlowLayout(FlowLayout.RIGHT));
        this.host = host;
        backButton = createButton();
        nextButton = createButton();
        finishButton = createButton();
        cancelButton = createButton();
        host.getController().addListener(this);
        notifyChanged();
    }

    private JButton createButton() {
        JButton button = new JButton(Messages.getText(StringDecoder.decode("")));
        button.addActionListener(this);
        add(button);
        return button;
    }

    public final void notifyChanged() {
        WizardNavigator controller = host.getController();
        backButton.setEnabled(controller.hasPrevious());
        nextButton.setEnabled(controller.canGoForward());
        finishButton.setEnabled(controller.isFinished());
        cancelButton.setEnabled(controller.isCancelable());
    }

    public final void actionPerformed(ActionEvent e) {
        WizardNavigator controller = host.getController();
        if (e.getSource() == backButton) {
            controller.previous();
        } else if (e.getSource() == nextButton) {
            controller.next();
        } else if (e.getSource() == finishButton) {
            controller.finish();
        } else if (e.getSource() == cancelButton) {
            controller.cancel();
        }
    }
}
