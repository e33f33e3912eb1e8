package unnamed;

import javax.swing.JLabel;

final class ItemLabel extends JLabel {
	final TabHeaderPanel owner;

	ItemLabel(TabHeaderPanel parent) {
		super(parent.normalIcon);
		this.owner = parent;
		addMouseListener(new TabHoverListener(this));
	}
}
