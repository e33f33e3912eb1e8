package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Enables the page's dependent options while its enable box is ticked. */
final class CheckBoxChangeListener implements ChangeListener {
	private PreferencesPage page;

	CheckBoxChangeListener(PreferencesPage page) {
		this.page = page;
	}

	public final void stateChanged(ChangeEvent e) {
		page.subOption.setEnabled(page.enableBox.isSelected());
	}
}
