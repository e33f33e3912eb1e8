package unnamed;

import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The settings panel.
 */
public final class SettingsPanel3 extends PanelBase implements Node2
{

  // the application settings
  private AppContext settings;

  // the swing components
  JCheckBox checkBox = null;
  JTextArea textArea = null;
  JTextField textField = null;


  /**
   * Creates a new SettingsPanel3 object.
   */
  public SettingsPanel3(AppContext settings)
  {
    this.settings = settings;

    checkBox = PanelFactory.createCheckBox(StringDecoder.decode(""));
    checkBox.addChangeListener(new SettingsChangeListener(this));

    add(PanelFactory.createSpacedPanel(checkBox, 20));
    add(PanelFactory.createVerticalStrut(10));

    textArea = new JTextArea();
    textArea.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));

    add(PanelFactory.createSpacedPanel(PanelFactory.createScrollPane(textArea), 120));
    add(PanelFactory.createVerticalStrut(20));

    textField = new JTextField();

    add(PanelFactory.createLabelRow(Messages.getText(StringDecoder.decode("")), textField, 210));
  }


  /**
   * Stores the component values in the settings.
   */
  public final void handleAdd(Command command, List errors)
  {
    try
    {
      settings.getSettings().enabledOption.setBoolean(checkBox.isSelected());
      settings.getSettings().textOption.setProperty(textArea.getText());
      settings.getSettings().numberOption.setFromText(textField.getText());
    }
    catch (Exception x)
    {
      Log2.logError(StringDecoder.decode(""), x);
    }
  }


  /**
   * Not used.
   */
  public final void handleDrop(Event event)
  {
  }


  /**
   * Always returns false.
   */
  public final boolean canHandle(Command command)
  {
    return false;
  }


  /**
   * Loads the component values from the settings.
   */
  public final void handleSelect(Command command)
  {
    checkBox.setSelected(settings.getSettings().enabledOption.getBoolean());
    textArea.setEnabled(checkBox.isSelected());
    textField.setEnabled(checkBox.isSelected());

    textArea.setText(settings.getSettings().textOption.getProperty(""));
    textField.setText("" + settings.getSettings().numberOption.getInt(60));
  }

}
