package unnamed;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * List and combo renderer: a label that shows the value handed to render
 */
abstract class LabelBase extends JLabel implements ListCellRenderer {
	LabelBase() {
		super();
		this.setOpaque(true);
	}

	public abstract void render(Object value);

	public final Component getListCellRendererComponent(final JList list, final Object value,
			final int index, final boolean isSelected, final boolean cellHasFocus) {
		this.setText("");
		if (isSelected) {
			this.setBackground(list.getSelectionBackground());
			this.setForeground(list.getSelectionForeground());
		} else {
			this.setBackground(list.getBackground());
			this.setForeground(list.getForeground());
		}
		this.setFont(list.getFont());
		this.render(value);
		return this;
	}
}
