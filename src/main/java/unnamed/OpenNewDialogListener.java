package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Opens the dialog defining a new login profile; the profile is then added to the options list. */
final class OpenNewDialogListener implements ActionListener
{
  final ListMouseHandler panel;

  OpenNewDialogListener(ListMouseHandler panel)
  {
    this.panel = panel;
  }

  public final void actionPerformed(ActionEvent event)
  {
    new ListItemAdder(this, this.panel.panel.app).setVisible(true);
  }
}
