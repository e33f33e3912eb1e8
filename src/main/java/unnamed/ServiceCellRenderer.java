package unnamed;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/** Shows an item of a list of check boxes (a service of the options list, an entry of an entry list) as a check box with its name. */
final class ServiceCellRenderer extends JCheckBox implements ListCellRenderer
{
	ServiceCellRenderer()
	{
		setOpaque(true);
		// an entry's name is a contact's own, shown as it is written
		putClientProperty("html.disable", Boolean.TRUE);
	}

	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		JCheckBox item = (JCheckBox) value;
		setText(item.getText());
		setSelected(item.isSelected());
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		setFont(list.getFont());
		setEnabled(list.isEnabled());
		return this;
	}
}
