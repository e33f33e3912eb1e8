package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CutAction implements ActionListener
{
    private EditButtons editButtons;

    CutAction(EditButtons eb)
    {
        this.editButtons = eb;
    }

    public final void actionPerformed(ActionEvent ev)
    {
        ClipboardUtil.setContent(editButtons.getTextPane()
            .getSelectedText());
        editButtons.getTextPane().replaceSelection("");
    }
}
