package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InputDialogListener implements ActionListener {

	private Client callback;
	private PopupMenuManager host;

	InputDialogListener(PopupMenuManager host, Client callback) {
		this.host = host;
		this.callback = callback;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		String name;
		if ((name = JOptionPane.showInputDialog(
				Messages.getText(StringDecoder.decode("")), ""))!= null) {
			callback.addEntry(host.host.getEntry(name));
		}
	}

}
