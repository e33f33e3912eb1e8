package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class BrowseFileAction implements ActionListener {
	private ConfigDialog owner;
	
	BrowseFileAction(ConfigDialog parent) {
		this.owner = parent;
	}
	
	public final void actionPerformed(ActionEvent e) {
		File selected = FileChooserUtil.chooseFileByPath(owner.fileField.getText());
		if (selected != null) {
			String selectedPath = selected.toString();
			if (selectedPath.startsWith(System.getProperty(StringDecoder.decode("")))) {
				selectedPath = selectedPath.substring(System.getProperty(StringDecoder.decode("")).length() + 1);
			}
			owner.fileField.setText(selectedPath);
			owner.fileRadio.setSelected(true);
			owner.focusFirstEmptyField();
		}
	}
}
