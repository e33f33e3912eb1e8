package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InsertTextAction implements ActionListener
{
    private ContextMenuTextPane target;
    private String[] texts;

    InsertTextAction(ContextMenuTextPane target, String[] texts)
    {
        this.target = target;
        this.texts = texts;
    }

    public final void actionPerformed(ActionEvent e)
    {
        target.replaceSelection(texts[0]);
        target.afterInsert();
    }
}
