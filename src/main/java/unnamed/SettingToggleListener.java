package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

final class SettingToggleListener extends PlaceholderAction {
	private ChatPanelOwner owner;

	SettingToggleListener(ChatPanelOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void onAction(ActionEvent event) {
		JCheckBoxMenuItem source = (JCheckBoxMenuItem)event.getSource();
		this.owner.session.getSettings().setProperty(StringDecoder.decode(""),
											  source.isSelected());
	}
}
