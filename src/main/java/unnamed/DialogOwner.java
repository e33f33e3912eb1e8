package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** Shows a dialog on a frame of its own; its close button disposes both. */
public final class DialogOwner {
    JFrame window;
    JDialog dialog;

    public DialogOwner(String title, Component content) {
        this.window = new JFrame(title);
        this.dialog = new JDialog(this.window, title);
        JButton closeButton = new JButton(Messages.getText(StringDecoder.decode("")));
        closeButton.addActionListener(new DisposeActionListener(this));
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(closeButton);
        this.dialog.getContentPane().add(content, BorderLayout.CENTER);
        this.dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        this.dialog.pack();
        this.dialog.setLocationRelativeTo(null);
    }

    public final void show() {
        this.dialog.setVisible(true);
    }
}
