package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Lists the entries of a connection tab and opens the selected one's chat in a window of its own.
 */
final class SessionLauncher extends JPanel implements ActionListener {
	final AppContext context;
	private final JList list = new JList();
	private final OpenSessionTask openTask = new OpenSessionTask(this);

	SessionLauncher(AppContext context) {
		super(new BorderLayout());
		this.context = context;
		JButton openButton = new JButton(Messages.getText(StringDecoder.decode("")));
		openButton.addActionListener(this);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(openButton, BorderLayout.SOUTH);
		refresh();
	}

	public final void refresh() {
		list.setListData(context.getItemStore().getEntries());
	}

	public final CacheEntry getSelectedEntry() {
		return (CacheEntry) list.getSelectedValue();
	}

	public final void actionPerformed(ActionEvent event) {
		openTask.onAction(event);
	}
}
