package unnamed;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

final class TextEditPopupMenu extends JPopupMenu
{
    private Editor editor;
    private JMenuItem undoItem;
    private JMenuItem redoItem;
    private JMenuItem cutItem;
    private JMenuItem copyItem;

    TextEditPopupMenu(Editor editor)
    {
        this.editor = editor;

        this.undoItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
        this.undoItem.addActionListener(new UndoListener(editor));
        add(this.undoItem);

        this.redoItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
        this.redoItem.addActionListener(new RedoListener(editor));
        add(this.redoItem);

        addSeparator();
        this.cutItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
        this.cutItem.addActionListener(new CopySelectionListener2(this));
        add(this.cutItem);

        this.copyItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
        this.copyItem.addActionListener(new CopyListener(this));
        add(this.copyItem);

        JMenuItem pasteItem = new JMenuItem(Messages.getText(StringDecoder.decode("")));
        pasteItem.addActionListener(new PasteListener(this));
        add(pasteItem);
    }

    final JTextComponent getTextComponent()
    {
        return this.editor;
    }

    final void addInsertItem(String text)
    {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(new InsertMenuListener(this));
        add(item);
    }

    final void update()
    {
        boolean selected = this.editor.getSelectionStart() != this.editor.getSelectionEnd();
        this.undoItem.setEnabled(this.editor.isEditable() && this.editor.controller.canUndo());
        this.redoItem.setEnabled(this.editor.isEditable() && this.editor.controller.canRedo());
        this.cutItem.setEnabled(selected && this.editor.isEditable());
        this.copyItem.setEnabled(selected);
    }
}
