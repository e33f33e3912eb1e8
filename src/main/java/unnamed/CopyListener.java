package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopyListener implements ActionListener
{
    private TextEditPopupMenu editor;
    
    CopyListener(final TextEditPopupMenu editor) {
        this.editor = editor;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent event) {
        ClipboardUtil.setContent(this.editor.getTextComponent().getSelectedText());
    }
}
