package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AutoSearchAction implements ActionListener {
	private SearchPanel owner;
	
	AutoSearchAction(SearchPanel s) {
		owner = s;
	}
	
	public final void actionPerformed(ActionEvent arg0) {
		owner.owner.timer.stop();
		owner.owner.onTextChanged(owner.owner.getText());
	}
}
