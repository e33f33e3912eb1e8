package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Opens the dialog editing the login profile of an entry of the options list. */
final class OpenDetailsListener implements ActionListener
{
  private ListMouseHandler handler;
  private OptionCheckBox item;

  OpenDetailsListener(ListMouseHandler handler, OptionCheckBox item)
  {
    this.handler = handler;
    this.item = item;
  }

  public final void actionPerformed(ActionEvent event)
  {
    new ProfileEditDialog(this.handler.panel.app, this.item.getOption()).setVisible(true);
  }
}
