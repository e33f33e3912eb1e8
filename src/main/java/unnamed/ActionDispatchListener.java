package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Turns a service of the connection tab on or off from its check item.
 */
final class ActionDispatchListener implements ActionListener {
	private final ThemeMenuItemsProvider provider;
	private final ServiceDefinition service;

	ActionDispatchListener(ThemeMenuItemsProvider provider, ServiceDefinition service) {
		this.provider = provider;
		this.service = service;
	}

	public final void actionPerformed(ActionEvent e) {
		provider.host.host.getSettingsView().getServiceSettings().toggleName(service);
	}
}
