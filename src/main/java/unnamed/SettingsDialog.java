package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** A dialog editing a value of an entry's settings, shown again whenever the entry changes. */
public final class SettingsDialog extends JDialog {
	AppContext app;
	CacheEntry settings;
	JTextField valueField;
	private Listener listener;

	public SettingsDialog(AppContext app, CacheEntry settings) {
		this.app = app;
		this.settings = settings;
		valueField = new JTextField(20);
		JButton saveButton = ButtonFactory2.createSaveButton();
		saveButton.addActionListener(new SaveSettingAction(this));
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(valueField, BorderLayout.CENTER);
		panel.add(saveButton, BorderLayout.EAST);
		setContentPane(panel);
		listener = new RefreshOnEventListener(this);
		app.getEventBus().addListener(listener);
		reloadValues();
		pack();
	}

	final void reloadValues() {
		String value = settings.getProperty(StringDecoder.decode(""));
		valueField.setText(value != null ? value : "");
	}

	@Override
	public final void dispose() {
		app.getEventBus().removeListener(listener);
		super.dispose();
	}
}
