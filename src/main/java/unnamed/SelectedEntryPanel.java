package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

final class SelectedEntryPanel extends JPanel {
	private JTextPane keyPane;
	private JTextPane valuePane;
	private JTextPane translationPane;
	
	final UserOptionsPanel owner;
	
	public final String getText() {
		return valuePane.getText();
	}
	
	public final void showEntry(String selectedKey) {
		keyPane.setText(selectedKey);
		if (owner.settings.entries.containsKey(selectedKey)) {
			valuePane.setText((String) owner.settings.entries.get(selectedKey));
		} else {
			valuePane.setText("");
		}
		valuePane.requestFocus();
		translationPane.setText(LanguageManager.current().translate(selectedKey));
	}
	
	public SelectedEntryPanel(UserOptionsPanel parent) {
		super(new BorderLayout());
		this.owner = parent;
		JPanel keyPanel = new JPanel(new BorderLayout());
		JLabel nameLabel = new JLabel(StringDecoder.decode(""));
		nameLabel.setPreferredSize(new Dimension(150, 0));
		keyPanel.add(nameLabel, StringDecoder.decode(""));
		keyPane = new JTextPane();
		keyPane.setEditable(false);
		keyPane.setOpaque(false);
		keyPanel.add(keyPane, StringDecoder.decode(""));
		add(keyPanel, StringDecoder.decode(""));
		JPanel valueContainer = new JPanel(new GridLayout(2, 1));
		valueContainer.setPreferredSize(new Dimension(0, 140));
		JPanel valuePanel = new JPanel(new BorderLayout());
		JLabel valueLabel = new JLabel(parent.settings.locale.getDisplayName() + ":");
		valueLabel.setPreferredSize(new Dimension(150, 0));
		valuePanel.add(valueLabel, StringDecoder.decode(""));
		valuePane = new InputTextPane(this);
		valuePanel.add(PanelFactory.createScrollPane(valuePane), StringDecoder.decode(""));
		valueContainer.add(valuePanel);
		JPanel translationPanel = new JPanel(new BorderLayout());
		JLabel translationLabel = new JLabel(LanguageManager.current().getDisplayName() + ":");
		translationLabel.setPreferredSize(new Dimension(150, 0));
		translationPanel.add(translationLabel, StringDecoder.decode(""));
		translationPane = new JTextPane();
		translationPane.setEditable(false);
		translationPane.setOpaque(false);
		translationPanel.add(PanelFactory.createScrollPane(translationPane), StringDecoder.decode(""));
		valueContainer.add(translationPanel, StringDecoder.decode(""));
		add(valueContainer);
	}
	
	@Override
	public final Dimension getPreferredSize() {
		Dimension preferredSize = super.getPreferredSize();
		preferredSize.width = 100;
		return preferredSize;
	}
}
