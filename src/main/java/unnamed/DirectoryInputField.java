package unnamed;

import javax.swing.JFileChooser;

/** A settings row with a labelled text field and a button that chooses a directory into the field. */
public final class DirectoryInputField extends TextFieldWithButton {

	public DirectoryInputField(String key) {
		super(key, JFileChooser.DIRECTORIES_ONLY);
	}
}
