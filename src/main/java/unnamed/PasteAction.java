package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasteAction implements ActionListener
{
    private EditButtons editButtons;

    PasteAction(EditButtons eb)
    {
        this.editButtons = eb;
    }

    public final void actionPerformed(final ActionEvent ev)
    {
        editButtons.getTextPane().replaceSelection(
            ClipboardUtil.getClipboardText());
    }
}
