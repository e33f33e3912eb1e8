package unnamed;

import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ConfigDialog extends ButtonDialog {

	private JButton browseButton;
	JRadioButton urlRadio;
	JRadioButton fileRadio;
	private PlaceholderPasswordField urlField;
	PlaceholderPasswordField fileField;
	private PlaceholderPasswordField nameField;

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) focusFirstEmptyField();
	}

	final void focusFirstEmptyField() {
		if (hasSource()) {
			if (!hasName())
				nameField.requestFocus();
			else
				okButton.requestFocus();
		} else {
			browseButton.requestFocus();
		}
	}

	@Override
	public final String getOkLabel() {
		return Messages.getText(StringDecoder.decode(""));
	}

	@Override
	public final String getCloseLabel() {
		return Messages.getText(StringDecoder.decode(""));
	}

	public final void setFields(String sourceFile, String commonName) {
		fileRadio.setEnabled(true);
		fileField.setText(sourceFile);
		nameField.setText(commonName);
	}

	public ConfigDialog() {
		super();
		setTitle(Messages.getText(StringDecoder.decode("")));
		setResizable(false);
		initContent();
	}

	@Override
	public final JPanel getContentPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(PanelFactory.createTextField(Messages.getText(StringDecoder.decode(""))));

		ButtonGroup buttonGroup = new ButtonGroup();
		urlRadio = PanelFactory.createRadioButton(StringDecoder.decode(""));
		buttonGroup.add(urlRadio);
		urlField = new PlaceholderPasswordField();
		urlField.setPlaceholder(Messages.getText(StringDecoder.decode("")));
		urlField.addCaretListener(new FirstOptionCaretListener(this));

		panel.add(urlRadio);
		panel.add(PanelFactory.createPairPanel(PanelFactory.createHorizontalStrut(10), urlField));

		fileRadio = PanelFactory.createRadioButton(StringDecoder.decode(""));
		fileRadio.setSelected(true);
		buttonGroup.add(fileRadio);
		fileField = new PlaceholderPasswordField();
		fileField.setPlaceholder(Messages.getText(StringDecoder.decode("")));
		fileField.addCaretListener(new SecondOptionCaretListener(this));
		browseButton = new JButton(Messages.getText(StringDecoder.decode("")));

		browseButton.addActionListener(new BrowseFileAction(this));
		panel.add(fileRadio);
		panel.add(PanelFactory.createThreePartRow(PanelFactory.createHorizontalStrut(10), fileField, browseButton));

		panel.add(PanelFactory.createVerticalStrut(10));
		panel.add(new JLabel(Messages.getText(StringDecoder.decode(""))));
		nameField = new PlaceholderPasswordField();
		nameField.setPlaceholder(Messages.getText(StringDecoder.decode("")));
		nameField.addCaretListener(new CaretRefreshListener(this));
		panel.add(PanelFactory.createPairPanel(PanelFactory.createHorizontalStrut(10), nameField));
		return panel;
	}

	final void updateOkState() {
		setButtonsEnabled(hasName() && hasSource(), true);
	}

	private boolean hasName() {
		return nameField.getText().length() != 0;
	}

	private boolean hasSource() {
		boolean a = fileRadio.isSelected() && fileField.getText().length() != 0;
		boolean b = urlRadio.isSelected() && urlField.getText().length() != 0;
		return a || b;
	}

	@Override
	public final void onOk() {
		try {
			String imageName = nameField.getText();
			if (urlRadio.isSelected()) {
				File file = File.createTempFile(StringDecoder.decode(""), StringDecoder.decode(""));
				new UrlImportThread(this, urlField.getText(), file, imageName).start();

			} else {
				File imageFile = new File(fileField.getText());
				if (!imageFile.isFile()) {
					JOptionPane.showMessageDialog(null, Messages.formatText(StringDecoder.decode(""), imageFile.toString()));
					return;
				}
				importFile(imageName, imageFile);
			}

			dispose();
		} catch (Exception e) {
			Log2.logError(StringDecoder.decode(""), e);
		}
	}

	final void importFile(String imageName, File imageFile) {
		boolean isGif = GifOptimizer.isGif(imageFile);
		File toFile = FileUtils2.uniqueFile(new File(FileDropPane.baseDir, StringDecoder.decode("") + (isGif ? StringDecoder.decode("") : StringDecoder.decode(""))));

		if (isGif) {
			FileUtils2.copyFile(imageFile, toFile);
			GifOptimizer.optimize(toFile);
		} else {
			ImageHandle image = ImageLoader.loadSquare(imageFile.toString(), 24);
			if (image == null) {
				DialogUtil.reportError("", Messages.formatText(StringDecoder.decode(""), imageName));
				return;
			} else if (!image.saveIfDirReady(toFile)) {
				DialogUtil.reportError("", Messages.formatText(StringDecoder.decode(""), imageName));
				return;
			}
		}

		addToLibrary(imageName, toFile);
	}

	public void addToLibrary(String imageName, File imageFile) {
		ClassInfo libraryDoc = NameRegistry.lookup(StringDecoder.decode(""));
		libraryDoc.addEntry(new LibraryEntry(imageName, libraryDoc, imageFile.getName()));
		libraryDoc.save();
		NameRegistry.refresh();
	}

}
