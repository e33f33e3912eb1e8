package unnamed;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Tells the user a message without waiting for it to be closed */
final class Notifier {
    private final String subject;

    Notifier(String subject) {
        this.subject = subject;
    }

    void send(String key) {
        showMessage(Messages.formatText(key, subject));
    }

    static void showMessage(final String message) {
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(null, message);
            }
        });
    }
}
