package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Text pane with a context menu whose items replace the selection with their text.
 */
class ContextMenuTextPane extends JTextPane implements DocumentListener
{
	private JPopupMenu popupMenu;



	/**
	 * @param popupItems One entry per menu item; the first text of an entry is shown and inserted.
	 */
	ContextMenuTextPane(String[][] popupItems)
	{
		popupMenu = new JPopupMenu();

		for (int i = 0; i < popupItems.length; i++) {
			JMenuItem item = new JMenuItem(popupItems[i][0]);
			item.addActionListener(new InsertTextAction(this, popupItems[i]));
			popupMenu.add(item);
		}

		getDocument().addDocumentListener(this);
	}



	@Override
	protected void processMouseEvent(MouseEvent e)
	{
		super.processMouseEvent(e);

		if (e.isPopupTrigger() && isEnabled() && popupMenu.getComponentCount() > 0)
			popupMenu.show(this, e.getX(), e.getY());
	}



	public final void insertUpdate(DocumentEvent e)
	{
		onChange();
	}



	public final void removeUpdate(DocumentEvent e)
	{
		onChange();
	}



	public final void changedUpdate(DocumentEvent e)
	{
	}



	public void onChange()
	{
	}



	final void afterInsert()
	{
		requestFocusInWindow();
	}
}
