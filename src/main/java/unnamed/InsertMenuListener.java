package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

final class InsertMenuListener implements ActionListener
{

    private TextEditPopupMenu editor;

	InsertMenuListener(TextEditPopupMenu editor) {
		this.editor = editor;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		editor.getTextComponent().replaceSelection(
				((JMenuItem) event.getSource()).getText());
	}
}
