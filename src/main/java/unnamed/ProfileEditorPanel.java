package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel for editing a profile
 */
public final class ProfileEditorPanel extends JPanel {
	/**
	 * The application context
	 */
	private AppContext aContext;

	/**
	 * The image preview
	 */
	private ImagePreview preview;

	/**
	 * ComboBox for profiles
	 */
	private ComboBoxField settingsSel;

	/**
	 * The name textfield
	 */
	private TextInput nameText;

	/**
	 * The encryption checkbox
	 */
	ToggleOption encryptOn;

	/**
	 * The sharing checkbox, only present when sharing is enabled
	 */
	ToggleOption share;

	/**
	 * The mode combobox
	 */
	private ComboBoxField modeSelect;

	/**
	 * The edition combobox
	 */
	private ComboBoxField typeSelect;

	/**
	 * The update status label
	 */
	private JLabel statusLabel;

	/**
	 * The refresh ticker
	 */
	Scheduler scheduler;

	/**
	 * The current profile that is being shown
	 */
	private SettingsFile currentSettings;

	/**
	 * Creates a new profile editor panel
	 * 
	 * @param context the application context
	 */
	public ProfileEditorPanel(final AppContext context) {
		aContext = context;
		this.setBorder(BorderFactory.createEmptyBorder());
		this.setLayout(new BorderLayout());

		buildUi();

		scheduler = new ProfileRefreshTicker(this);
		new RegisterTask(this);
	}

	/**
	 * Selects a profile by name
	 * 
	 * @param name the name
	 */
	public final void selectProfile(String name) {
		if (name == null) {
			name = ConfigStore.getProperty(StringDecoder.
					decode("BNtc1GeX6MRbmL5XuVtGVAM7EbaaO0CB"));
		}
		if (name != null) {
			settingsSel.setSelectedItem(name);
		}
		else {
			refresh();
		}
		settingsSel.getComponent().requestFocusInWindow();
	}

	public final void selectEdition(Edition edition) {
		if (edition != null) {
			typeSelect.setSelectedItem(edition);
		}
	}

	/**
	 * (re-)builds the user interface
	 */
	private void buildUi() {
		removeAll();

		JPanel formPanel = new JPanel();
		formPanel.setOpaque(false);
		formPanel.setLayout(new BoxLayout(formPanel, BoxLayout.Y_AXIS));
		formPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		// Image
		preview = new ImagePreview();
		ComponentSizer.setFixedSize(preview, 101, 101);

		// Image panel
		JPanel imagePanel = new JPanel();
		imagePanel.setOpaque(false);
		imagePanel.setMaximumSize(new Dimension(Short.MAX_VALUE, 96));
		imagePanel.add(preview);

		// Profile
		settingsSel = new ComboBoxField(StringDecoder.decode(
				""), null, 100, true);
		settingsSel.makeEditable();
		settingsSel.addItemListener(new ComboSelectionListener(this));
		settingsSel.addKeyListener(new ComboKeyListener(this));

		// Name
		nameText = new TextInput(StringDecoder.
				decode("U8JQXYjBy7VxdbSm6F0/Ww=="), 100, true);
		nameText.addActionListener(new TextActionListener(this));

		// Encrypted
		encryptOn = new ToggleOption(StringDecoder.
				decode("oR4gkZbljaFbnDxjWNRP+DYOdwt6hDmH"));

		// Shared
		if (ConfigStore.getBoolean(StringDecoder.
				decode("YIE6lFAYN0nkmcrWlsnvEdYfUD89T0L6r1tck5jMS1k="))) {
			share = new ToggleOption(StringDecoder.
					decode("JRRm0M449TbPggxd53Pd4A=="));
			share.addChangeListener(new CheckChangeListener(this));
		}

		// Types
		typeSelect =
			new ComboBoxField(StringDecoder.
					decode("7r9A78pnX4ZWKNxZcGAOoKDbVFxYS2d3"), (byte) 0);
		typeSelect.setItemRenderer(new EditionSelectionListener());
		for (Edition u : Edition.ALL) {
			typeSelect.addItem(u);
		}

		// Mode
		modeSelect = new ComboBoxField(StringDecoder.
				decode("ryMx4Q3eYatEwLoK8EZh/Q=="), (byte) 0);
		modeSelect.setItemRenderer(new RatingSelectionListener());
		modeSelect.addItems(LogLevel.getLevels());

		// Assemble
		formPanel.add(imagePanel);
		formPanel.add(PanelFactory.createVerticalStrut(5));
		formPanel.add(settingsSel.getComponent());
		formPanel.add(PanelFactory.createVerticalStrut(5));
		formPanel.add(nameText.getComponent());
		formPanel.add(PanelFactory.createVerticalStrut(5));
		formPanel.add(typeSelect.getComponent());
		formPanel.add(PanelFactory.createVerticalStrut(5));
		formPanel.add(modeSelect.getComponent());
		formPanel.add(PanelFactory.createVerticalStrut(5));
		formPanel.add(encryptOn.getComponent());
		if (share != null) {
			formPanel.add(PanelFactory.createVerticalStrut(3));
			formPanel.add(share.getComponent());
		}
		formPanel.add(PanelFactory.createVerticalStrut(5));

		// Buttons
		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.setOpaque(false);
		JButton btnSave = ButtonFactory2.createButton();
		btnSave.setText(Messages.getText(
				StringDecoder.decode("")));
		btnSave.addActionListener(new ButtonActionListener(this));
		buttonPanel.add(btnSave);
		formPanel.add(buttonPanel);

		// Add everything
		add(formPanel, StringDecoder.decode(""));

		JPanel bottomPanel = new JPanel();
		bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.Y_AXIS));
		bottomPanel.setOpaque(false);

		statusLabel = new JLabel();
		statusLabel.setAlignmentX(1.0f);
		bottomPanel.add(statusLabel);

		add(bottomPanel, StringDecoder.decode(""));
	}

	/**
	 * Reloads the profile names
	 */
	public final void reloadProfileNames() {
		settingsSel.removeAllItems();
		for (String profile : FileStore.getProfileNames()) {
			settingsSel.addItem(profile);
		}
	}

	/**
	 * @see java.awt.Component#addNotify()
	 */
	@Override
	public final void addNotify() {
		super.addNotify();
		scheduler.start();
	}

	/**
	 * @see java.awt.Component#removeNotify()
	 */
	@Override
	public final void removeNotify() {
		super.removeNotify();
		scheduler.stop();
		preview.clear();
	}

	/**
	 * Updates the update status
	 */
	final void updateStatus() {
		if (currentSettings != null && currentSettings.getTimestamp() > 0) {
			long diff =
				System.currentTimeMillis() - currentSettings.getTimestamp();
			// an age, in the largest time unit it fills: SizeFormatter steps through sizes
			String diffStr = Format2.formatShortLimited(diff, 1);
			statusLabel.setText(Messages.formatText(
					StringDecoder.decode(
					""), diffStr));
		}
		else {
			statusLabel.setText("");
		}
	}

	/**
	 * Refreshes the screen
	 */
	final void refresh() {
		currentSettings = SettingsFile
				.read((String) settingsSel.getSelectedItem());
		if (currentSettings != null) {
			nameText.setText(currentSettings.getKey());
			encryptOn.setSelected(currentSettings.isEncrypted());

			typeSelect.setSelectedItem(currentSettings.getType());

			if (currentSettings.getNote() != null) {
				preview.setSourceImage(
					ImageLoader.loadScaled(currentSettings.getNote(), 96));
			}

			modeSelect.setSelectedItem(currentSettings.getMode());
		}
		else {
			modeSelect.setSelectedItem(LogLevel.DEFAULT);
			nameText.setText("");
			encryptOn.setSelected(false);
			typeSelect.setSelectedItem(Edition.DEFAULT);

			preview.clear();
		}

		if (!preview.isActive()) {
			preview.setSourceImage(
				LocaleCatalog.loadImageInfo(StringDecoder.
					decode("evvmYLdwvnFiwxPNh2g/h59z7uXk7MGxh/1xqf+i7vU=")));
		}

		updateStatus();
	}

	/**
	 * Saves the profile
	 */
	public final void saveProfile() {
		String fileName = (String) settingsSel.getSelectedItem();
		if (!FileCheck.isValidFileName(fileName)) {
			DialogUtil.reportError(StringDecoder.
					decode("+drBpRY3BzUfr9FrEsxagAUom3zDog2w"),
				StringDecoder.decode(
					"")
				+ fileName);
			return;
		}

		if (nameText.getText().length() == 0) {
			DialogUtil.reportError(StringDecoder.
					decode("+drBpRY3BzUfr9FrEsxagAUom3zDog2w"),
				StringDecoder.decode(
					""));
			return;
		}

		SettingsFile prof = SettingsFile.readRequired(fileName);
		prof.setKey(nameText.getText());
		prof.setOverrideType((Edition) typeSelect.getSelectedItem());
		prof.setEncrypted(encryptOn.isEnabled() && encryptOn.isSelected());
		prof.setMode((LogLevel) modeSelect.getSelectedItem());
		aContext.getProfileStore().save(prof);

		aContext.onProfileSaved();

		// after the sign-in has read the profile's settings, which would put the last choice back
		if (share != null) {
			aContext.getPreferences().setSharing(share.isSelected());
			aContext.getPreferences().saveToFile();
		}
	}
}
