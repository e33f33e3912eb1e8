package unnamed;

import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public final class TabbedListPanel extends PanelBase {
	AppContext session;
	ListEditorPanel tabOne;
	ListEditorPanel tabTwo;
	ListEditorPanel tabThree;
	ListEditorPanel tabFour;
	ListEditorPanel tabFive;
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));

	public TabbedListPanel(AppContext session) {
		this.session = session;
		buildTabs();
	}

	private void buildTabs() {
		JTabbedPane tabbedPane = new JTabbedPane();
		tabOne = new ListEditorPanel(this, StringDecoder.decode(""));
		JButton addButton;
		(addButton = ButtonFactory2.createAddButton()).addActionListener(new RestoreActionListener(this));
		tabOne.addButton(addButton);
		tabbedPane.add(Messages.getText(StringDecoder.decode("")), tabOne);
		tabTwo = new ListEditorPanel(this, StringDecoder.decode(""));
		JButton processButton;
		(processButton = ButtonFactory2.createTextButton()).setText(Messages.getText(StringDecoder.decode("")));
		processButton.addActionListener(new ProcessOtherActionListener(this));
		tabTwo.addButton(processButton);
		tabbedPane.add(Messages.getText(StringDecoder.decode("")), tabTwo);
		tabThree = new ListEditorPanel(this, StringDecoder.decode(""));
		JButton processButton2;
		(processButton2 = ButtonFactory2.createTextButton()).setText(Messages.getText(StringDecoder.decode("")));
		processButton2.addActionListener(new ProcessActionListener(this));
		tabThree.addButton(processButton2);
		JButton addButton2;
		(addButton2 = ButtonFactory2.createAddButton()).addActionListener(new RemoveActionListener(this));
		tabThree.addButton(addButton2);
		tabbedPane.add(Messages.getText(StringDecoder.decode("")), tabThree);
		tabFour = new ListEditorPanel(this, StringDecoder.decode(""));
		JButton applyButton;
		(applyButton = ButtonFactory2.createTextButton()).setText(Messages.getText(StringDecoder.decode("")));
		applyButton.addActionListener(new ApplyActionListener2(this));
		tabFour.addButton(applyButton);
		tabbedPane.add(Messages.getText(StringDecoder.decode("")), tabFour);
		tabFive = new ListEditorPanel(this, StringDecoder.decode(""));
		JButton clearButton;
		(clearButton = ButtonFactory2.createTextButton()).setText(Messages.getText(StringDecoder.decode("")));
		clearButton.addActionListener(new ClearPropertyActionListener(this));
		tabFive.addButton(clearButton);
		tabbedPane.add(Messages.getText(StringDecoder.decode("")), tabFive);
		add(tabbedPane);
	}

	static CacheEntry[] getSelectedItems(ListEditorPanel editorPanel) {
		List openPersisters = new ArrayList();
		List filteredPersisters = new ArrayList();
		Iterator iterator = editorPanel.getListView().getItems().iterator();
		while (iterator.hasNext()) {
			ListEntry listItem;
			if ((listItem = (ListEntry)iterator.next()).isSelected()) {
				filteredPersisters.add(listItem.getEntry());
			} else {
				openPersisters.add(listItem);
			}
		}
		editorPanel.getListView().setItems(openPersisters);
		return (CacheEntry[])filteredPersisters.toArray(new CacheEntry[0]);
	}

	static JPanel createButtonPanel() {
		JPanel panel;
		(panel = new JPanel()).setLayout(new FlowLayout(2));
		panel.setOpaque(false);
		return panel;
	}

	public final void onRefresh(Command command) {
		refreshTabOne();
		refreshTabTwo();
		refreshTabThree();
		refreshTabFour();
		refreshTabFive();
	}

	public final void onItemsChanged(Command command, List items) {
	}

	public final void onEvent(Event event) {
	}

	public final boolean accepts(Command command) {
		return false;
	}

	private void refreshTabOne() {
		List items = filterItems(new EnabledFilter());
		tabOne.getListView().setItems(items);
	}

	private List filterItems(Filter filter) {
		List items = new ArrayList();
		CacheEntry[] entries;
		int length = (entries = session.getStore().getAll()).length;
		for (int i = 0; i < length; i++ ) {
			CacheEntry entry = entries[i];
			if (filter.accept(entry)) {
				items.add(ListEntry.create(entry));
			}
		}
		Collections.sort(items, new TextComparator());
		return items;
	}

	private void refreshTabTwo() {
		List items = filterItems(new VisibleFilter());
		tabTwo.getListView().setItems(items);
	}

	private void refreshTabFour() {
		List items = filterItems(new InactiveFilter());
		tabFour.getListView().setItems(items);
	}

	private void refreshTabFive() {
		List persisters = filterItems(new RecentFilter());
		Iterator iterator = persisters.iterator();
		Date date;
		while (iterator.hasNext()) {
			ListEntry item;
			date = new Date((item = (ListEntry)iterator.next()).getEntry().getLong(
				StringDecoder.decode("")));
			item.setText(Messages.formatText(StringDecoder.decode(""), new Object[] { item.getText(), dateFormat.format(date) }));
		}
		tabFive.getListView().setItems(persisters);
	}

	private void refreshTabThree() {
		List items = filterItems(new PendingFilter());
		tabThree.getListView().setItems(items);
	}
}
