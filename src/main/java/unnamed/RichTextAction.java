package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Breaks the line at the caret of the message editor instead of sending, while multi-line input is active.
 */
final class RichTextAction extends AbstractAction
{
    private RichTextPanel editor;

    RichTextAction(RichTextPanel editor)
    {
        this.editor = editor;
    }

    public final void actionPerformed(ActionEvent e)
    {
        if (editor.isInputActive() && editor.isEditable())
        {
            editor.append("\n");
        }
    }
}
