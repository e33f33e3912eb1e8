package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopyAction implements ActionListener
{
    private EditButtons editButtons;

    CopyAction(EditButtons eb)
    {
        this.editButtons = eb;
    }

    public final void actionPerformed(ActionEvent ev)
    {
        ClipboardUtil.setContent(
            editButtons.getTextPane()
            .getSelectedText());
    }
}
