package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ComboSelectionListener3 implements ItemListener {
	private ComboPanel owner;

	ComboSelectionListener3(ComboPanel owner) {
		this.owner = owner;
	}

	public final void itemStateChanged(ItemEvent event) {
		this.owner.commitPrevious();
		this.owner.updateSelection();
		this.owner.lastSelectedIndex = this.owner.comboBox.getSelectedIndex();
	}
}
