package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasteListener implements ActionListener
{
    private TextEditPopupMenu editor;
    
    PasteListener(final TextEditPopupMenu editor) {
        this.editor = editor;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent event) {
        this.editor.getTextComponent().replaceSelection(ClipboardUtil.getClipboardText());
    }
}
