/*
 * Tells the host's owner to select the index fixed at construction when an action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class IndexSelectListener implements ActionListener {
	private int index;
	private ZoomPopupListener host;

	IndexSelectListener(ZoomPopupListener host, int index) {
		this.host = host;
		this.index = index;
	}

	public final void actionPerformed(ActionEvent e) {
		host.owner.selectIndex(index);
	}
}
