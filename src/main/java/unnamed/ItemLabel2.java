package unnamed;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * Label for a item
 */
final class ItemLabel2 extends JLabel {
	/**
	 * The item
	 */
	NamedItem2 item;

	/**
	 * The height
	 */
	private int height;

	/**
	 * The host object
	 */
	final ItemListView owner;

	/**
	 * Creates a new item label
	 * 
	 * @param view the view object
	 * @param citem the item
	 */
	public ItemLabel2(
			final ItemListView view, final NamedItem2 citem) {
		super();

		this.owner = view;
		this.item = citem;
		this.height = 32;

		init();
	}

	/**
	 * We have to override the preferred size
	 * 
	 * @return the preferred size
	 */
	@Override
	public final Dimension getPreferredSize() {
		Dimension ps = super.getPreferredSize();
		ps.height = height;

		return ps;
	}

	/**
	 * Initializes the component
	 */
	private void init() {
		this.setText(item.getName());
		this.setBorder(ItemListView.ITEM_BORDER);
		this.addMouseListener(new ItemLabelMouseHandler(this));
	}
}
