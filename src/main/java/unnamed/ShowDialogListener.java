package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the text style dialog for the owner's state.
 */
final class ShowDialogListener implements ActionListener{
	final ToggleControl owner;

	ShowDialogListener(ToggleControl owner){
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent event){
		TextStyleDialog dlg = new FontSelector(this);
		dlg.selectFont(owner.fontName);
		dlg.hideStylePanel();
		dlg.updatePreview();
		dlg.setVisible(true);
	}
}
