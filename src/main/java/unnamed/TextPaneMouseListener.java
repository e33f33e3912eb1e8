package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Shows the copy, cut and paste menu of the message editor on a popup click.
 */
final class TextPaneMouseListener extends MouseAdapter
{
    private RichTextPanel editor;

    TextPaneMouseListener(RichTextPanel editor)
    {
        this.editor = editor;
    }

    public final void mousePressed(MouseEvent e)
    {
        showMenu(e);
    }

    public final void mouseReleased(MouseEvent e)
    {
        showMenu(e);
    }

    private void showMenu(MouseEvent e)
    {
        if (!e.isPopupTrigger())
        {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        JMenuItem copyItem = menu.add(Messages.getText(StringDecoder.decode("")));
        JMenuItem cutItem = menu.add(Messages.getText(StringDecoder.decode("")));
        JMenuItem pasteItem = menu.add(Messages.getText(StringDecoder.decode("")));
        cutItem.setEnabled(editor.isEditable());
        pasteItem.setEnabled(editor.isEditable());
        editor.handler = new EditButtons(editor.getTextPane(), copyItem, cutItem, pasteItem);
        PopupHelper.show(menu, e);
    }
}
