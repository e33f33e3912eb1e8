package unnamed;

import java.awt.Component;

import javax.swing.JMenu;

/**
 * Fills a chat window's menu with the entries of the connection tab that can be added to the chat.
 */
final class PopupMenuProvider implements MenuPopulator {
	private final ProjectPanel panel;

	PopupMenuProvider(ProjectPanel panel) {
		this.panel = panel;
	}

	public final void populate(MenuBuilder2 menu) {
		RowSelectionHandler popup = new RowSelectionHandler(panel.project.getClient(), panel.project);
		popup.refreshEntries();
		Component[] entries = popup.getComponents();
		for (int i = 0; i < entries.length; i++)
			((JMenu) menu).add(entries[i]);
	}
}
