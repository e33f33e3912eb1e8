package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

final class ListMouseHandler extends MouseAdapter
{
  private JPopupMenu popupMenu;
  final OptionsListPanel panel;
  
  ListMouseHandler(OptionsListPanel optionslistpanel)
  {
    super();
    panel = optionslistpanel;
  }
  
  @Override
  public final void mouseClicked(MouseEvent mouseevent) {
    int i;
    if ((i = panel.list.locationToIndex(mouseevent.getPoint())) >= 0) {
      OptionCheckBox optioncheckbox = (OptionCheckBox)panel.list.getModel().getElementAt(i);
      if (mouseevent.getPoint().x <= 24) {
        optioncheckbox.setSelected(!optioncheckbox.isSelected());
        panel.list.repaint();
        return;
      }
      if ((!ComponentSizer.isPopupTrigger(mouseevent)) && (mouseevent.getClickCount() > 1)) {
        new ProfileEditDialog(panel.app, optioncheckbox.getOption()).setVisible(true);
        
        return;
      }
      if (ComponentSizer.isPopupTrigger(mouseevent)) {
        (popupMenu = new JPopupMenu()).add(Messages.getText(StringDecoder.decode(""))).addActionListener(new OpenNewDialogListener(this));
        popupMenu.add(Messages.getText(StringDecoder.decode(""))).addActionListener(new OpenDetailsListener(this, optioncheckbox));
        popupMenu.add(Messages.getText(StringDecoder.decode(""))).addActionListener(new RemoveEntryListener(this, optioncheckbox));
        PopupHelper.showPopup(popupMenu, mouseevent);
      }
    }
  }
}
