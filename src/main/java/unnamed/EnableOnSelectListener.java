package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class EnableOnSelectListener implements ItemListener {
	private SettingsPanel5 panel;
	
	EnableOnSelectListener(SettingsPanel5 panel) {
		this.panel = panel;
	}
	
	public final void itemStateChanged(ItemEvent ev) {
		if (panel.folderField != null)
			panel.folderField.setEnabled(panel.serverChoice.getSelectedItemString().equals(StringDecoder.decode("")));
	}
}
