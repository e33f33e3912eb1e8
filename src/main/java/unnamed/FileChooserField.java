package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Labelled text field for a file path or command with a browse button and a button restoring its initial value.
 */
final class FileChooserField extends JPanel {
  JTextField textField;
  boolean allowEmpty;
  String firstValue;
  private final JButton browseButton;
  private final JButton resetButton;

  FileChooserField(String label, String value, String firstValue) {
    super(new BorderLayout(5, 5));
    setOpaque(false);
    this.firstValue = firstValue;

    textField = new JTextField(value);

    browseButton = new JButton(Messages.getText(StringDecoder.decode("")));
    browseButton.addActionListener(new BrowseAction(this));

    resetButton = new JButton(Messages.getText(StringDecoder.decode("")));
    resetButton.addActionListener(new ResetAction4(this));

    JPanel buttons = new JPanel(new BorderLayout(5, 5));
    buttons.setOpaque(false);
    buttons.add(browseButton, BorderLayout.WEST);
    buttons.add(resetButton, BorderLayout.EAST);

    add(new JLabel(label), BorderLayout.NORTH);
    add(textField, BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
  }

  final String getText() {
    return textField.getText();
  }

  final void setText(String text) {
    textField.setText(text);
  }

  @Override
  public final void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    textField.setEnabled(enabled);
    browseButton.setEnabled(enabled);
    resetButton.setEnabled(enabled);
  }
}
