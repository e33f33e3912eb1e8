package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Moves the focus to the filter field of a settings tree (its find key). */
final class TriggerAction extends AbstractAction {
	private NavigableTreePanel owner;

	TriggerAction(NavigableTreePanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent e) {
		owner.filterField.focusField();
	}
}
