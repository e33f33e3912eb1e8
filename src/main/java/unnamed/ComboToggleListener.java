package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Enables the option's combo box while its check box is ticked. */
final class ComboToggleListener implements ChangeListener {
	private ComboBoxOption option;

	ComboToggleListener(ComboBoxOption option) {
		this.option = option;
	}

	public final void stateChanged(ChangeEvent e) {
		option.comboBox.setEnabled(option.toggleButton.isSelected());
	}
}
