package unnamed;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * A column of item labels, one of which can be selected
 */
final class ItemListView extends JPanel {
	static final Border ITEM_BORDER = BorderFactory.createEmptyBorder(0, 8, 0, 8);

	NamedItem2 selectedItem;

	ItemListView() {
		super();
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	ItemListView(final AppContext context) {
		this();
		this.setItems(context.getSession().getFolders());
	}

	final void setItems(final NamedItem2[] items) {
		this.removeAll();
		this.selectedItem = null;
		for (int i = 0; i < items.length; i++) {
			this.add(new ItemLabel2(this, items[i]));
		}
		this.revalidate();
		this.repaint();
	}

	final NamedItem2 getSelectedItem() {
		return this.selectedItem;
	}

	final void select(final NamedItem2 item) {
		this.selectedItem = item;
		Component[] labels = this.getComponents();
		for (int i = 0; i < labels.length; i++) {
			ItemLabel2 label = (ItemLabel2) labels[i];
			boolean selected = label.item == item;
			label.setOpaque(selected);
			label.setBackground(selected ? UIManager.getColor("List.selectionBackground") : null);
		}
		this.repaint();
	}
}
