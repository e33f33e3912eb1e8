package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveSettingAction implements ActionListener {
	private SettingsDialog owner;
	
	SaveSettingAction(SettingsDialog parent) {
		this.owner = parent;
	}
	
	public final void actionPerformed(ActionEvent e) {
		owner.settings.setProperty(StringDecoder.decode(""), owner.valueField.getText());
		owner.app.getDispatcher().fire(owner.settings, EventType2.PROPERTY_CHANGED);
	}
}
