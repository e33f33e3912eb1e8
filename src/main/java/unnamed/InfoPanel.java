package unnamed;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Wizard header showing the current page's title and summary. */
final class InfoPanel extends JPanel {
    ViewerPanel2 model;
    JLabel textPane;
    LogArea logArea;

    InfoPanel(ViewerPanel2 model) {
        this.model = model;
        setLayout(new BorderLayout());
        setOpaque(false);
        textPane = new JLabel();
        textPane.setFont(textPane.getFont().deriveFont(Font.BOLD));
        logArea = PanelFactory.createTextField();
        add(textPane, BorderLayout.NORTH);
        add(logArea, BorderLayout.CENTER);
        model.getController().addListener(new ModelListener(this));
    }
}
