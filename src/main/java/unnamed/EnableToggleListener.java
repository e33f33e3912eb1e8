package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Enables a spinner control's colour buttons only while its option is checked. */
final class EnableToggleListener implements ChangeListener {
	private SpinnerControl owner;

	EnableToggleListener(SpinnerControl owner) {
		this.owner = owner;
	}

	public final void stateChanged(ChangeEvent event) {
		owner.okButton.setEnabled(owner.isSelected());
		owner.cancelButton.setEnabled(owner.isSelected());
	}
}
