package unnamed;

import java.awt.BorderLayout;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One tab of a TabbedListPanel: a list of entries to tick, with the tab's buttons below; the panel's lists are read again whenever the tab is shown.
 */
final class ListEditorPanel extends JPanel {
	private final ListView listView = new ListView();
	private final JPanel buttons = TabbedListPanel.createButtonPanel();

	ListEditorPanel(final TabbedListPanel owner, String text) {
		super(new BorderLayout());
		setOpaque(false);
		listView.setCellRenderer(new ServiceCellRenderer());
		listView.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent event) {
				int index = ComponentSizer.rowAt(listView, event.getPoint());
				if (index >= 0) {
					ListEntry entry = (ListEntry) listView.getModel().getElementAt(index);
					entry.setSelected(!entry.isSelected());
					listView.repaint();
				}
			}
		});
		addHierarchyListener(new HierarchyListener() {
			public void hierarchyChanged(HierarchyEvent event) {
				if ((event.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing())
					owner.onRefresh(null);
			}
		});
		add(new JLabel(Messages.getText(text)), BorderLayout.NORTH);
		add(PanelFactory.createScrollPane(listView), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	public final void addButton(JButton button) {
		buttons.add(button);
	}

	public final ListView getListView() {
		return listView;
	}
}
