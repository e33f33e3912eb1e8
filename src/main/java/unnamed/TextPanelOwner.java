package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.text.Document;

/**
 * Text view of a document, its XML coloured, with an undo, redo and clipboard popup menu.
 */
class TextPanelOwner extends Editor
{
    final TextEditPopupMenu popup;

    TextPanelOwner()
    {
        setEditorKit(new DocumentEditorKit(this));
        this.popup = new TextEditPopupMenu(this);
        addMouseListener(new ClickListener(this));
        addKeyListener(new KeyReleaseListener2(this));
    }

    Document createDocument()
    {
        return new XmlSyntaxHighlighter();
    }

    final void showPopup(MouseEvent event)
    {
        update();
        this.popup.show(this, event.getX(), event.getY());
    }

    final void update()
    {
        this.popup.update();
    }
}
