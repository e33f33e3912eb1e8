package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

/**
 * Deletes the word before the caret of the message editor.
 */
final class RichTextShortcutAction extends AbstractAction
{
    private RichTextPanel editor;

    RichTextShortcutAction(RichTextPanel editor)
    {
        this.editor = editor;
    }

    public final void actionPerformed(ActionEvent e)
    {
        if (!editor.isShortcutEnabled() || !editor.isEditable())
        {
            return;
        }
        JTextPane pane = editor.getTextPane();
        int end = pane.getCaretPosition();
        int start = end;
        try
        {
            String text = pane.getDocument().getText(0, end);
            while (start > 0 && Character.isWhitespace(text.charAt(start - 1)))
            {
                start--;
            }
            while (start > 0 && !Character.isWhitespace(text.charAt(start - 1)))
            {
                start--;
            }
            pane.getDocument().remove(start, end - start);
        }
        catch (BadLocationException ex)
        {
            ex.printStackTrace();
        }
        editor.onTextChanged();
    }
}
