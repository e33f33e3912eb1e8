package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextPane;

/**
 * The pane the text of the translation editor's selected key is typed in; the editor keeps it as it is typed.
 */
final class InputTextPane extends JTextPane {
	InputTextPane(final SelectedEntryPanel owner) {
		addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				owner.owner.storeText(owner.getText());
			}
		});
	}
}
