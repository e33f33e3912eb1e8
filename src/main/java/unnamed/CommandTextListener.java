/*
 * Copies the bound command's text into the owner's command field whenever an action fires,
 * replacing anything already typed there.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CommandTextListener implements ActionListener {
	private BaseCommand command;
	private AutoCompleter owner;

	CommandTextListener(AutoCompleter owner, BaseCommand command) {
		this.owner = owner;
		this.command = command;
	}

	public final void actionPerformed(ActionEvent e) {
		owner.inputPanel.getCommandField().setText(command.getCommand());
	}
}
