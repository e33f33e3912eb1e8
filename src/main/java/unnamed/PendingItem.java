package unnamed;

import javax.swing.JComponent;

/**
 * A request of a client waiting for an answer, shown as one row of the pending tab.
 */
public interface PendingItem
{
	JComponent getComponent();

	/** The id of the client the request came from */
	String getIdString();

	/** Brings the row up to date with the state of its client */
	void refresh();
}
