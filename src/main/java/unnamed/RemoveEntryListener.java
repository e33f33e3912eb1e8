package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Removes the login profile of an entry from the profiles, the tab's settings and the options list. */
final class RemoveEntryListener implements ActionListener
{
  private ListMouseHandler handler;
  private OptionCheckBox item;

  RemoveEntryListener(ListMouseHandler handler, OptionCheckBox item)
  {
    this.handler = handler;
    this.item = item;
  }

  public final void actionPerformed(ActionEvent event)
  {
    ServiceDefinition option = this.item.getOption();
    OptionsListPanel panel = this.handler.panel;
    ServiceDefinition.map.remove(option.getName());
    panel.app.getSettingsView().getServiceList().removeItem(option);
    if (panel.items != null)
    {
      panel.items.remove(this.item);
      panel.setListData(panel.items.toArray());
    }
    panel.app.getRoot().refresh();
  }
}
