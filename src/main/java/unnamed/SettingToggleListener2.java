package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

final class SettingToggleListener2 extends PlaceholderAction {
	private ChatPanelOwner owner;

	SettingToggleListener2(ChatPanelOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void onAction(ActionEvent event) {
		JCheckBoxMenuItem item = (JCheckBoxMenuItem)event.getSource();
		this.owner.session.getSettings().setProperty(StringDecoder.decode(""), item.isSelected());
	}
}
