package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;

/**
 * Popup menu of the editing commands of the text component it is shown on.
 */
final class TextActions extends JPopupMenu implements ActionListener
{
  TextActions()
  {
    addItem(StringDecoder.decode(""), DefaultEditorKit.cutAction);
    addItem(StringDecoder.decode(""), DefaultEditorKit.copyAction);
    addItem(StringDecoder.decode(""), DefaultEditorKit.pasteAction);
    addSeparator();
    addItem(StringDecoder.decode(""), DefaultEditorKit.selectAllAction);
  }

  private void addItem(String key, String command)
  {
    JMenuItem item = new JMenuItem(Messages.getText(key));
    item.setActionCommand(command);
    item.addActionListener(this);
    add(item);
  }

  public final void actionPerformed(ActionEvent e)
  {
    if (!(getInvoker() instanceof JTextComponent))
      return;
    JTextComponent text = (JTextComponent)getInvoker();
    String command = e.getActionCommand();
    if (DefaultEditorKit.cutAction.equals(command))
      text.cut();
    else if (DefaultEditorKit.copyAction.equals(command))
      text.copy();
    else if (DefaultEditorKit.pasteAction.equals(command))
      text.paste();
    else if (DefaultEditorKit.selectAllAction.equals(command))
      text.selectAll();
  }
}
