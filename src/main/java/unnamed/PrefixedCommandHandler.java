package unnamed;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The log of a panel's work, each line prefixed with the time it was written.
 */
final class PrefixedCommandHandler {
	private final JTextArea area = new JTextArea();
	private final JScrollPane scrollPane = new JScrollPane(area);

	PrefixedCommandHandler(LocaleInstaller owner) {
		area.setEditable(false);
		area.setLineWrap(true);
		area.setFont(owner.getFont());
	}

	final JScrollPane getScrollPane() {
		return scrollPane;
	}

	/** Adds a line; may be called from any thread */
	final void append(String text) {
		final String line = DateFormat.getTimeInstance().format(new Date()) + " " + text + "\n";
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				area.append(line);
				area.setCaretPosition(area.getDocument().getLength());
			}
		});
	}
}
