package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.Document;
import javax.swing.undo.UndoManager;

class Editor extends JTextPane
{
    UndoManager controller;

    Editor()
    {
        this.controller = new UndoManager();
        getDocument().addUndoableEditListener(this.controller);
    }

    @Override
    public void setDocument(Document document)
    {
        if (this.controller != null)
        {
            getDocument().removeUndoableEditListener(this.controller);
            this.controller.discardAllEdits();
            document.addUndoableEditListener(this.controller);
        }
        super.setDocument(document);
    }
}
