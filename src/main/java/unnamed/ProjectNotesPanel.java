package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class ProjectNotesPanel extends SettingsTab {
    CacheEntry project;

    public ProjectNotesPanel(CacheEntry projectEntry) {
        this.project = projectEntry;
    }

    @Override
    public final String getTitle() {
        return Messages.getText(StringDecoder.decode(""));
    }

    @Override
    public final void performInit() {
        this.setLayout(new BorderLayout());
        this.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        
        // Add text area
        JComponent textArea = this.createTextArea();
        this.add(textArea);

        // Add button panel
        JPanel buttonPanel = this.createButtonPanel();
        this.add(buttonPanel, StringDecoder.decode(""));

        // Set initial content
        this.textArea.setText(
            this.project.getProperty(
                StringDecoder.decode(""),
                Messages.getText(StringDecoder.decode(""))
            )
        );
    }

    private JPanel createButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 15, 5));
        JButton button = ButtonFactory2.createButton();
        button.addActionListener(new NotesActionListener(this));
        panel.add(button);
        return panel;
    }

    private JComponent createTextArea() {
        this.textArea = new JTextArea();
        this.textArea.setLineWrap(true);
        this.textArea.setWrapStyleWord(true);
        this.textArea.setOpaque(true);
        this.textArea.setBorder(BorderFactory.createEmptyBorder());

        JScrollPane scrollPane = PanelFactory.createScrollPane(this.textArea);
        scrollPane.setBorder(BorderFactory.createEtchedBorder());
        return scrollPane;
    }

    JTextArea textArea;
}
