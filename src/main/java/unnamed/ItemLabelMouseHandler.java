package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Selects the item of a label when the label is clicked
 */
final class ItemLabelMouseHandler extends MouseAdapter {
	private ItemLabel2 label;

	ItemLabelMouseHandler(final ItemLabel2 label) {
		this.label = label;
	}

	@Override
	public final void mouseClicked(final MouseEvent e) {
		this.label.owner.select(this.label.item);
	}
}
