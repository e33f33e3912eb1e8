package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Takes over the style at the caret of the message editor and shows it on the style toolbar.
 */
final class TextPaneCaretListener implements CaretListener
{
    private RichTextPanel editor;

    TextPaneCaretListener(RichTextPanel editor)
    {
        this.editor = editor;
    }

    public final void caretUpdate(CaretEvent e)
    {
        if (editor.getTextPane() == null)
        {
            return;
        }
        editor.updateStyleFromCaret();
        if (editor.optionBar != null)
        {
            editor.optionBar.refreshStyleButtons();
        }
    }
}
