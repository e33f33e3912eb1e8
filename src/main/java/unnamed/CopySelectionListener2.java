package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopySelectionListener2 implements ActionListener {
    private TextEditPopupMenu editor;

    CopySelectionListener2(TextEditPopupMenu editor) {
        this.editor = editor;
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        ClipboardUtil.setContent(editor.getTextComponent().getSelectedText());
        editor.getTextComponent().replaceSelection("");
    }
}
