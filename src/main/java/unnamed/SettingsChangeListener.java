package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Enables the text fields of the settings panel while its check box is ticked. */
final class SettingsChangeListener implements ChangeListener
{
  private SettingsPanel3 panel;

  SettingsChangeListener(SettingsPanel3 panel)
  {
    this.panel = panel;
  }

  public final void stateChanged(ChangeEvent e)
  {
    panel.textArea.setEnabled(panel.checkBox.isSelected());
    panel.textField.setEnabled(panel.checkBox.isSelected());
  }
}
