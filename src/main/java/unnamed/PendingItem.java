package unnamed;

import javax.swing.JComponent;

/**
 * A request of a client waiting for an answer, shown as one row of the pending tab.
 */
public interface PendingItem
{
	JComponent getComponent();

	String getIdString();

	void refresh();
}
