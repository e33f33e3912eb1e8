package unnamed;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/** List of check boxes whose items can be moved up and down. */
final class CheckBoxList extends JList implements ListCellRenderer
{
    private DefaultListModel items;


    CheckBoxList(Object[] data)
    {
        items = new DefaultListModel();
        for (int i = 0; i < data.length; i++)
            items.addElement(data[i]);
        setModel(items);
        setCellRenderer(this);
    }


    public final Object getItemAt(int index)
    {
        return items.getElementAt(index);
    }


    /** Moves the items at the given indices one place up; false (nothing moved) if one of them is the first. */
    public final boolean moveUp(int[] indices)
    {
        int[] sorted = indices.clone();
        Arrays.sort(sorted);

        if (sorted.length == 0 || sorted[0] <= 0)
            return false;

        for (int i = 0; i < sorted.length; i++)
            swap(sorted[i], sorted[i] - 1);

        return true;
    }


    /** Moves the items at the given indices one place down; false (nothing moved) if one of them is the last. */
    public final boolean moveDown(int[] indices)
    {
        int[] sorted = indices.clone();
        Arrays.sort(sorted);

        if (sorted.length == 0 || sorted[sorted.length - 1] >= items.getSize() - 1)
            return false;

        for (int i = sorted.length - 1; i >= 0; i--)
            swap(sorted[i], sorted[i] + 1);

        return true;
    }


    private void swap(int a, int b)
    {
        Object item = items.getElementAt(a);
        items.setElementAt(items.getElementAt(b), a);
        items.setElementAt(item, b);
    }


    public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        JCheckBox box = (JCheckBox)value;
        box.setBackground(isSelected ? getSelectionBackground() : getBackground());
        box.setForeground(isSelected ? getSelectionForeground() : getForeground());
        box.setFont(getFont());
        box.setEnabled(isEnabled());
        return box;
    }
}
