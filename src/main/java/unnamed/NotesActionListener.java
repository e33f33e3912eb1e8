package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Keeps the text of a notes tab as the notes of its entry. */
final class NotesActionListener implements ActionListener {
    private ProjectNotesPanel panel;

    NotesActionListener(ProjectNotesPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        this.panel.project.setProperty(StringDecoder.decode(""), this.panel.textArea.getText());
    }
}
